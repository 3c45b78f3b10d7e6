/*
 * Robolectric tests that drive each screen as a user would: they type into fields, click buttons,
 * rows and menu items, then check the shown text, toasts, started intents and menus. The helpers
 * start an activity, fill an EditText, read a TextView, and check that one click raises exactly
 * one new fill-in toast. Each test feeds both good input and input the screens must refuse.
 */
package com.prilevio.gascalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GasCalculatorTest {

	private static <T extends Activity> T start(Class<T> activity) {
		// setup() runs the activity through create, start and resume, so its views exist and their
		// click listeners are bound before findViewById.
		return Robolectric.buildActivity(activity).setup().get();
	}

	private static void type(Activity a, int field, String text) {
		((EditText) a.findViewById(field)).setText(text);
	}

	private static String text(Activity a, int view) {
		return ((TextView) a.findViewById(view)).getText().toString();
	}

	private static void assertToastOnClick(Activity a, int button) {
		// ShadowToast counts every toast shown so far in the test, so the count is taken first and
		// must rise by exactly one on this click.
		int shown = ShadowToast.shownToastCount();
		a.findViewById(button).performClick();
		assertEquals(shown + 1, ShadowToast.shownToastCount());
		assertEquals("Please fill in all fields.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void milesPerGallonCalculatesAndResets() {
		MilesPerGallonActivity a = start(MilesPerGallonActivity.class);
		type(a, R.id.startMileageEditText, "1000");
		type(a, R.id.endMileageEditText, "1250");
		type(a, R.id.gallonsUsedEditText, "12");
		a.findViewById(R.id.calculateButton).performClick();
		// 250 miles over 12 gallons is 20.83, and the expected text keeps only the whole part, 20.
		assertEquals("MPG: 20", text(a, R.id.mpgTextView));

		a.findViewById(R.id.travelResetButton).performClick();
		assertEquals("", text(a, R.id.startMileageEditText));
		assertEquals("", text(a, R.id.gallonsUsedEditText));
		assertEquals("MPG: 0", text(a, R.id.mpgTextView));
		// After the reset every field is empty, so calculating again must raise the toast instead
		// of a result.
		assertToastOnClick(a, R.id.calculateButton);
	}

	@Test
	public void travelCostCalculatesAndResets() {
		TravelCostActivity a = start(TravelCostActivity.class);
		type(a, R.id.travelDistanceEditText, "300");
		type(a, R.id.mpgEditText, "25");
		type(a, R.id.gallonPriceEditText, "3.499");
		a.findViewById(R.id.travelCalculateButton).performClick();
		// 300 miles at 25 MPG needs 12 gallons, and 12 × 3.499 is 41.988, shown rounded to two
		// places as $41.99.
		assertEquals("$41.99", text(a, R.id.travelCostTextView));

		a.findViewById(R.id.travelResetButton).performClick();
		assertEquals("", text(a, R.id.mpgEditText));
		assertEquals("$0.00", text(a, R.id.travelCostTextView));
		// Distance and MPG are refilled but the price stays empty, so one blank field alone must
		// raise the toast.
		type(a, R.id.travelDistanceEditText, "300");
		type(a, R.id.mpgEditText, "25");
		assertToastOnClick(a, R.id.travelCalculateButton);
	}

	@Test
	public void travelDistanceCalculatesAndResets() {
		TravelDistanceActivity a = start(TravelDistanceActivity.class);
		type(a, R.id.gallonsEditText, "12.5");
		type(a, R.id.travelMpgEditText, "30");
		a.findViewById(R.id.distanceCalculateButton).performClick();
		// 12.5 gallons × 30 MPG is 375, shown with one decimal place, unlike the whole-number MPG
		// result.
		assertEquals("375.0 Miles", text(a, R.id.distanceTextView));

		a.findViewById(R.id.distanceResetButton).performClick();
		assertEquals("", text(a, R.id.gallonsEditText));
		assertEquals("0 Miles", text(a, R.id.distanceTextView));
		type(a, R.id.travelMpgEditText, "30");
		assertToastOnClick(a, R.id.distanceCalculateButton);
	}

	@Test
	public void wholeNumberFieldsAndZeroMpgShowTheToast() {
		MilesPerGallonActivity mpg = start(MilesPerGallonActivity.class);
		type(mpg, R.id.startMileageEditText, "1000");
		type(mpg, R.id.endMileageEditText, "1250");
		type(mpg, R.id.gallonsUsedEditText, "12.5");
		assertToastOnClick(mpg, R.id.calculateButton);
		type(mpg, R.id.gallonsUsedEditText, "0");
		assertToastOnClick(mpg, R.id.calculateButton);
		assertEquals("MPG: 0", text(mpg, R.id.mpgTextView));

		TravelCostActivity cost = start(TravelCostActivity.class);
		type(cost, R.id.travelDistanceEditText, "300");
		type(cost, R.id.mpgEditText, "0");
		type(cost, R.id.gallonPriceEditText, "3.499");
		assertToastOnClick(cost, R.id.travelCalculateButton);
		type(cost, R.id.mpgEditText, "24.5");
		assertToastOnClick(cost, R.id.travelCalculateButton);
		assertEquals("$0.00", text(cost, R.id.travelCostTextView));

		TravelDistanceActivity distance = start(TravelDistanceActivity.class);
		type(distance, R.id.gallonsEditText, "12.5");
		type(distance, R.id.travelMpgEditText, "30.5");
		assertToastOnClick(distance, R.id.distanceCalculateButton);
		assertEquals("0 Miles", text(distance, R.id.distanceTextView));
	}

	@Test
	public void eachHypermilingTopicOpensItsOwnTip() {
		// Listed in the same order as the topic rows, so tips[i] is the body expected for row i.
		int[] tips = { R.string.What_is_Hypermiling, R.string.Getting_Started,
				R.string.Route_Selection_and_Trip_Timing, R.string.Sub_Urban_Driving,
				R.string.Highway_Driving, R.string.Braking_Tips, R.string.Advanced_Techniques,
				R.string.Parking_and_Departing, R.string.Transmission_Tips,
				R.string.Winter_Bad_Weather, R.string.Hot_Weather, R.string.General_Driving_Tips,
				R.string.Miscellaneous };
		HypermilingActivity list = start(HypermilingActivity.class);
		ListAdapter topics = list.getListAdapter();
		assertEquals(tips.length, topics.getCount());
		for (int i = 0; i < tips.length; i++) {
			// No row view is passed; the position alone picks the topic.
			list.getListView().performItemClick(null, i, i);
			// getNextStartedActivity removes the intent it returns, so each pass of the loop reads
			// the intent from its own click.
			Intent started = shadowOf(list).getNextStartedActivity();
			assertEquals(HypermilingTipActivity.class.getName(), started.getComponent().getClassName());
			// The tip screen is built from the started intent so it gets the extras the list put
			// there.
			HypermilingTipActivity tip = Robolectric.buildActivity(HypermilingTipActivity.class, started).setup().get();
			assertEquals(topics.getItem(i), tip.getTitle().toString());
			assertEquals(tip.getString(tips[i]), text(tip, R.id.tip));
		}
	}

	@Test
	public void everyOptionsMenuHoldsSettings() {
		Class<?>[] screens = { MainActivity.class, MilesPerGallonActivity.class, TravelCostActivity.class,
				TravelDistanceActivity.class, HypermilingActivity.class, HypermilingTipActivity.class };
		for (Class<?> screen : screens) {
			// The VALUE extra gives the tip screen a topic to show, as in the Up test below.
			Intent intent = new Intent().putExtra("VALUE", "Miscellaneous");
			Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
			Menu menu = new RoboMenu(a);
			// RoboMenu lets onCreateOptionsMenu be called directly, with no action bar in between.
			a.onCreateOptionsMenu(menu);
			assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
		}
	}

	@Test
	public void launcherListsTheFourToolsAndOpensEach() {
		Context app = RuntimeEnvironment.getApplication();
		// This resolves the launcher activity from the manifest, the same way a home screen does.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView rows = main.getListView();
		String[] labels = { "Miles Per Gallon", "Travel Cost", "Travel Distance", "Hypermiling" };
		int[] icons = { R.drawable.mpg_icon, R.drawable.cost_icon, R.drawable.distance_icon,
				R.drawable.hypermiling_icon };
		Class<?>[] tools = { MilesPerGallonActivity.class, TravelCostActivity.class,
				TravelDistanceActivity.class, HypermilingActivity.class };
		assertEquals(labels.length, rows.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			// A null convertView makes the adapter inflate a new row, so the icon step in
			// MainActivity's getView runs.
			View row = rows.getAdapter().getView(i, null, rows);
			assertEquals(labels[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			// getCreatedFromResId gives the drawable resource the ImageView was filled from.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			// performItemClick goes through to MainActivity.onListItemClick, which starts the tool
			// for that position.
			rows.performItemClick(row, i, i);
			assertEquals(tools[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void upGoesToTheParentScreen() {
		// Robolectric carries out no navigateUpTo; NavUtils throws before it where no parent is declared.
		MilesPerGallonActivity mpg = start(MilesPerGallonActivity.class);
		shadowOf(mpg).clickMenuItem(android.R.id.home);
		assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(mpg));

		// The tip screen's parent is the hypermiling topic list, not the main list.
		Intent topic = new Intent().putExtra("VALUE", "Braking Tips");
		HypermilingTipActivity tip = Robolectric.buildActivity(HypermilingTipActivity.class, topic).setup().get();
		shadowOf(tip).clickMenuItem(android.R.id.home);
		assertEquals(HypermilingActivity.class.getName(), NavUtils.getParentActivityName(tip));
	}
}

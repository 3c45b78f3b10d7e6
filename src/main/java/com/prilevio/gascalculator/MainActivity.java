/*
 * Shows the app's home list of four tools and opens the matching screen when a row is tapped. Each
 * row takes its label from the list_items string array and its icon from ICONS. ICONS and TOOLS
 * are both indexed by the row position, so a list_items entry beyond their length would throw
 * ArrayIndexOutOfBoundsException in getView or onListItemClick.
 */
package com.prilevio.gascalculator;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class MainActivity extends ListActivity {
	
	// One icon and one screen for each list_items string, in the same order.
	private static final int[] ICONS = { R.drawable.mpg_icon, R.drawable.cost_icon,
			R.drawable.distance_icon, R.drawable.hypermiling_icon };
	private static final Class<?>[] TOOLS = { MilesPerGallonActivity.class, TravelCostActivity.class,
			TravelDistanceActivity.class, HypermilingActivity.class };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		String[] list_items = getResources().getStringArray(R.array.list_items);
	    // The adapter writes each string into R.id.label of the list_item layout; getView is
	    // overridden only to add the icon.
	    setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, R.id.label, list_items) {
	    	@Override
	    	public View getView(int position, View convertView, ViewGroup parent) {
	    		// super.getView may hand back a recycled convertView, so the icon is set on every
	    		// call rather than only on inflation.
	    		View row = super.getView(position, convertView, parent);
	    		((ImageView) row.findViewById(R.id.icon)).setImageResource(ICONS[position]);
	    		return row;
	    	}
	    });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	 @Override
	 protected void onListItemClick(ListView l, View v, int position, long id) {
		 // Only the position is used; for example, row 2 opens TravelDistanceActivity.
		 startActivity(new Intent(this, TOOLS[position]));
	 }

}

/*
 * Computes how far a tank goes as gallons times MPG. The calculate listener parses a decimal
 * gallon amount and a whole-number MPG, rounds the product to two decimals and shows it with "
 * Miles"; any parse failure shows a toast. The reset listener empties both inputs and restores "0
 * Miles". Both listeners are fields attached to their buttons in onCreate, and they look up their
 * views on each click.
 */
package com.prilevio.gascalculator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TravelDistanceActivity extends Activity {

	private View.OnClickListener calculateListener =  new View.OnClickListener()
	{
		public void onClick(View v)
		{
			/* for casting to EditText or TextView, findViewById returns everything
			 * as a 'View'. Since that is the parent class, lower-level settings are
			 * not available unless the View is cast to child classes 
			 * ie TextView/EditText 
			 */
			EditText gallonsEditText = (EditText) findViewById(R.id.gallonsEditText);
			EditText travelMpgEditText = (EditText) findViewById(R.id.travelMpgEditText);
			TextView distanceTextView = (TextView) findViewById(R.id.distanceTextView);
			
			try {
				// MPG goes through parseInt, so "28.5" fails just like a blank field; gallons go
				// through parseDouble and accept fractions.
				int mpg = Integer.parseInt(travelMpgEditText.getText().toString());
				double gallons = Double.parseDouble(gallonsEditText.getText().toString());
				
				
				// The int mpg widens to double here, so no fraction of the gallons is lost.
				double miles = gallons * mpg;
				
				/*Round to 2 decimal places; the US symbols keep the result
				 * parseable by Double.valueOf on any device locale
				 */
				DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
				// Formatting and then reparsing rounds the value: 1.234 gallons at 3 MPG gives
				// 3.702, which formats to "3.7" and parses back as 3.7.
				miles = Double.valueOf(twoDForm.format(miles));
				
				// Double's string form keeps at least one decimal, so 12.5 gallons at 30 MPG shows
				// "375.0 Miles".
				distanceTextView.setText(String.valueOf(miles) + " Miles");
				
			} catch (NullPointerException | NumberFormatException e)	{
				showToast();
			}
			
		}
	};
	
	private View.OnClickListener resetListener =  new View.OnClickListener()
	{
		public void onClick(View v)
		{
			
			EditText gallonsEditText = (EditText) findViewById(R.id.gallonsEditText);
			EditText travelMpgEditText = (EditText) findViewById(R.id.travelMpgEditText);
			TextView distanceTextView = (TextView) findViewById(R.id.distanceTextView);
			
			gallonsEditText.setText(null);
			travelMpgEditText.setText(null);
			distanceTextView.setText("0 Miles");
			
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travel_distance);
		 setupActionBar();
		 
		 Button calculateButton = (Button) findViewById(R.id.distanceCalculateButton);
		 calculateButton.setOnClickListener(calculateListener);
		 
		 Button resetButton = (Button) findViewById(R.id.distanceResetButton);
		 resetButton.setOnClickListener(resetListener);
	}

	 /**
    * Set up the {@link android.app.ActionBar}.
    */
   @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

       // Action bar methods arrive in API 11 (Honeycomb); older devices skip the up arrow.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
       	getActionBar().setDisplayHomeAsUpEnabled(true);
       }
   }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.travel_distance, menu);
		return true;
	}
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean retVal = true;
	        switch (item.getItemId()) {
	        // Up returns to the parent activity and the handled flag stays true; anything else
	        // goes to the superclass.
	        case android.R.id.home:
	        	NavUtils.navigateUpFromSameTask(this);
	        break;
	        default: retVal = super.onOptionsItemSelected(item);
	        }
	        
	        return retVal;
	    }
	 
	 /**
	  * The calculate listener's failure message, which names no particular field.
	  */
	 public void showToast() {
			Context context = getApplicationContext();
			CharSequence text = "Please fill in all fields.";
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
		}
}

/*
 * Estimates trip fuel cost as distance divided by MPG, times price per gallon. The calculate
 * listener reads a whole-number distance and MPG and a decimal price, rounds the cost to cents and
 * writes it with a dollar sign; a parse failure shows a toast. The reset listener empties the
 * three inputs and sets the label back to "$0.00". Both listeners are fields wired to their
 * buttons in onCreate.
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

public class TravelCostActivity extends Activity {

	
	private View.OnClickListener calculateListener =  new View.OnClickListener()
	{
		public void onClick(View v)
		{
			/* for casting to EditText or TextView, findViewById returns everything
			 * as a 'View'. Since that is the parent class, lower-level settings are
			 * not available unless the View is cast to child classes 
			 * ie TextView/EditText 
			 */
			EditText travelDistanceEditText = (EditText) findViewById(R.id.travelDistanceEditText);
			EditText mpgEditText = (EditText) findViewById(R.id.mpgEditText);
			EditText gallonPriceEditText = (EditText) findViewById(R.id.gallonPriceEditText);
			TextView travelCostTextView = (TextView) findViewById(R.id.travelCostTextView);
			
			try {
				
				// Distance and MPG go through parseInt, so a decimal there such as "28.5" fails
				// just like a blank field; only the price accepts a fraction.
				int travelDistance = Integer.parseInt(travelDistanceEditText.getText().toString());
				int mpg = Integer.parseInt(mpgEditText.getText().toString());
				double gallonPrice = Double.parseDouble(gallonPriceEditText.getText().toString());
				
				
				// The cast makes this a floating-point division: 100 miles at 30 MPG gives
				// 3.333... gallons, not 3.
				double gallons = (double)travelDistance / mpg;
				double cost = gallons * gallonPrice;
				
				/*Round to 2 decimal places; the US symbols keep the result
				 * parseable by Double.valueOf on any device locale
				 */
				DecimalFormat twoDForm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
				// Formatting and then reparsing rounds the value: 100 miles, 25 MPG and 3.499 a
				// gallon give 4 × 3.499 = 13.996, which formats to "14" and parses back as 14.0.
				cost = Double.valueOf(twoDForm.format(cost));
				
				// Double's string form drops trailing zeros after the first decimal, so that
				// example displays "$14.0", and 12.50 displays "$12.5".
				travelCostTextView.setText("$" + String.valueOf(cost));
				
			} catch (NullPointerException | NumberFormatException e)	{
				showToast();
			}
			
		}
	};
	
	private View.OnClickListener resetListener =  new View.OnClickListener()
	{
		public void onClick(View v)
		{
			
			EditText travelDistanceEditText = (EditText) findViewById(R.id.travelDistanceEditText);
			EditText mpgEditText = (EditText) findViewById(R.id.mpgEditText);
			EditText gallonPriceEditText = (EditText) findViewById(R.id.gallonPriceEditText);
			TextView travelCostTextView = (TextView) findViewById(R.id.travelCostTextView);
			
			travelDistanceEditText.setText(null);
			mpgEditText.setText(null);
			gallonPriceEditText.setText(null);
			travelCostTextView.setText("$0.00");
			
		}
	};
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travel_cost);
		 setupActionBar();
		 
		 Button calculateButton = (Button) findViewById(R.id.travelCalculateButton);
		 calculateButton.setOnClickListener(calculateListener);
		 
		 Button resetButton = (Button) findViewById(R.id.travelResetButton);
		 resetButton.setOnClickListener(resetListener);
	}

	 /**
     * Set up the {@link android.app.ActionBar}.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

        // getActionBar exists only from API 11 (Honeycomb), so the up arrow is enabled only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.travel_cost, menu);
		return true;
	}
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean retVal = true;
	        switch (item.getItemId()) {
	        // Navigates up to the parent activity and reports the item handled; other items fall
	        // through to the superclass.
	        case android.R.id.home:
	        	NavUtils.navigateUpFromSameTask(this);
	        break;
	        default: retVal = super.onOptionsItemSelected(item);
	        }
	        
	        return retVal;
	    }
	 
	 /**
	  * Called for every caught parse failure, and shows the same message whichever field was
	  * wrong.
	  */
	 public void showToast() {
			Context context = getApplicationContext();
			CharSequence text = "Please fill in all fields.";
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
		}
		
}

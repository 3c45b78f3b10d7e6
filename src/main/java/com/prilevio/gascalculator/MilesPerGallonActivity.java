/*
 * Computes whole miles per gallon from two odometer readings and the gallons used. onCreate
 * attaches two click listeners held in fields. One parses the three fields and writes the result,
 * or shows a toast on bad input; the other empties the fields and resets the label. Both look up
 * their views on each click, so they depend on setContentView having run first.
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

public class MilesPerGallonActivity extends Activity {
	
	/**
	 * Built when the instance is created, before onCreate runs; findViewById is only called once a
	 * click arrives.
	 */
	private View.OnClickListener calculateListener =  new View.OnClickListener()
	{
		public void onClick(View v)
		{
			/* for casting to EditText or TextView, findViewById returns everything
			 * as a 'View'. Since that is the parent class, lower-level settings are
			 * not available unless the View is cast to child classes 
			 * ie TextView/EditText 
			 */
			EditText startMileageEditText = (EditText) findViewById(R.id.startMileageEditText);
			EditText endMileageEditText = (EditText) findViewById(R.id.endMileageEditText);
			EditText gallonsEditText = (EditText) findViewById(R.id.gallonsUsedEditText);
			TextView mpgTextView = (TextView) findViewById(R.id.mpgTextView);
			
			
			try {
				// Integer.parseInt rejects an empty field and any decimal such as "12.5" with
				// NumberFormatException, so both cases reach the toast.
				int startMileage = Integer.parseInt(startMileageEditText.getText().toString());
				int endMileage = Integer.parseInt(endMileageEditText.getText().toString());
				int gallonsUsed = Integer.parseInt(gallonsEditText.getText().toString());
				
				// If the end reading is below the start, the difference, and so the MPG shown, is
				// negative.
				int mileage = endMileage - startMileage;
				// Integer division drops the fraction: 250 miles on 12 gallons shows MPG: 20.
				// Zero gallons throws ArithmeticException, which also ends in the toast.
				int mpg = mileage / gallonsUsed; 
				
				mpgTextView.setText("MPG: " + String.valueOf(mpg));
				
			} catch (NullPointerException | NumberFormatException | ArithmeticException e)	{
				showToast();
			}
			
			
			
		}
	};
	
	private View.OnClickListener resetListener =  new View.OnClickListener()
	{
		public void onClick(View v)
		{
			
			EditText startMileageEditText = (EditText) findViewById(R.id.startMileageEditText);
			EditText endMileageEditText = (EditText) findViewById(R.id.endMileageEditText);
			EditText gallonsEditText = (EditText) findViewById(R.id.gallonsUsedEditText);
			TextView mpgTextView = (TextView) findViewById(R.id.mpgTextView);
			
			startMileageEditText.setText(null);
			endMileageEditText.setText(null);
			gallonsEditText.setText(null);
			// Restores the label to the same "MPG: " prefix the calculation writes.
			mpgTextView.setText("MPG: 0");
			
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_miles_per_gallon);
		this.setTitle("Miles Per Gallon");
		 setupActionBar();
		 
		 Button calculateButton = (Button) findViewById(R.id.calculateButton);
		 calculateButton.setOnClickListener(calculateListener);
		 
		 Button resetButton = (Button) findViewById(R.id.travelResetButton);
		 resetButton.setOnClickListener(resetListener);
	}

	 /**
     * Set up the {@link android.app.ActionBar}.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

        // Action bar calls need API 11 (Honeycomb); below that the up arrow is simply not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.miles_per_gallon, menu);
		return true;
	}
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean retVal = true;
	        switch (item.getItemId()) {
	        // Home consumes the event with true after navigating up; other items defer to the
	        // superclass.
	        case android.R.id.home:
	        	NavUtils.navigateUpFromSameTask(this);
	        break;
	        default: retVal = super.onOptionsItemSelected(item);
	        }
	        
	        return retVal;
	    }
	 
	 /**
	  * Used by the calculate listener for every caught failure, so the same "fill in all fields"
	  * message also covers zero gallons.
	  */
	 public void showToast() {
			Context context = getApplicationContext();
			CharSequence text = "Please fill in all fields.";
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
		}
	 
}

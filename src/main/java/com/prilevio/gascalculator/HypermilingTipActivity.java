/*
 * Displays one hypermiling tip. It reads the topic label sent by the list screen, uses it as the
 * window title, and picks the matching string resource by comparing the label against fixed
 * titles.
 */
package com.prilevio.gascalculator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class HypermilingTipActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hypermiling_tip);
		TextView tv = (TextView) findViewById(R.id.tip);
		
		String value = getIntent().getStringExtra("VALUE");
		
		this.setTitle(value);
		
		// These literals must equal the list's labels character for character, since equals is
		// exact. A label that matches none of them leaves the TextView with whatever text the
		// layout gives it.
		if(value.equals("What is Hypermiling?"))	{
			tv.setText(R.string.What_is_Hypermiling);
		}

		
		else if(value.equals("Getting Started"))	{
			tv.setText(R.string.Getting_Started);
		}

		else if(value.equals("Route Selection and Trip Timing"))	{
			tv.setText(R.string.Route_Selection_and_Trip_Timing);
		}
		
		else if(value.equals("Sub/Urban Driving"))	{
			tv.setText(R.string.Sub_Urban_Driving);
		}

		else if(value.equals("Highway Driving"))	{
			tv.setText(R.string.Highway_Driving);
		}

		else if(value.equals("Braking Tips"))	{
			tv.setText(R.string.Braking_Tips);
		}
		
		else if(value.equals("Advanced Techniques"))	{
			tv.setText(R.string.Advanced_Techniques);
		}

		else if(value.equals("Parking(and Departing)"))	{
			tv.setText(R.string.Parking_and_Departing);
		}

		else if(value.equals("Transmission Tips"))	{
			tv.setText(R.string.Transmission_Tips);
		}

		else if(value.equals("Winter/Bad Weather"))	{
			tv.setText(R.string.Winter_Bad_Weather);
		}

		else if(value.equals("Hot Weather"))	{
			tv.setText(R.string.Hot_Weather);
		}
		
		else if(value.equals("General Driving Tips"))	{
			tv.setText(R.string.General_Driving_Tips);
		}

		else if(value.equals("Miscellaneous"))	{
			tv.setText(R.string.Miscellaneous);
		}
		
		 // Runs after the text is chosen and only adds the up arrow, which onOptionsItemSelected
		 // then handles.
		 setupActionBar();
	}

	 /**
     * Set up the {@link android.app.ActionBar}.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

        // getActionBar exists only from Honeycomb (API 11), so older devices skip the call;
        // @TargetApi keeps lint from flagging it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hypermiling_tip, menu);
		return true;
	}
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean retVal = true;
	        switch (item.getItemId()) {
	        // The up arrow returns to the parent activity within the same task; any other item
	        // goes to the superclass, whose result is returned.
	        case android.R.id.home:
	        	NavUtils.navigateUpFromSameTask(this);
	        break;
	        default: retVal = super.onOptionsItemSelected(item);
	        }
	        
	        return retVal;
	    }

}

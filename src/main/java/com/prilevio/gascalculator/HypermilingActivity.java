/*
 * Shows the hypermiling topic names from a string array resource as a list. Tapping a row opens
 * the tip screen and passes the row's own text as the key that screen matches on.
 */
package com.prilevio.gascalculator;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class HypermilingActivity extends ListActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] list_items = getResources().getStringArray(R.array.hypermiling_items);
	    // Each row inflates the row layout and writes its string into the TextView with the given
	    // id inside that layout.
	    setListAdapter(new ArrayAdapter<String>(this, 
	    		R.layout.hypermiling_list_item, R.id.hypermiling_label,list_items));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hypermiling, menu);
		return true;
	}
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean retVal = true;
	        switch (item.getItemId()) {
	        // Up goes to the parent activity, and retVal stays true to mark the tap handled.
	        case android.R.id.home:
	        	NavUtils.navigateUpFromSameTask(this);
	        break;
	        default: retVal = super.onOptionsItemSelected(item);
	        }
	        
	        return retVal;
	 }
	 
	 @Override
	 protected void onListItemClick(ListView l, View v, int position, long id) {
		 // Get the selected item from the List View
		 String selectedValue = (String) getListAdapter().getItem(position);
		 Intent i = new Intent(getApplicationContext(),HypermilingTipActivity.class);
		 // The "VALUE" key and the exact label text must match what HypermilingTipActivity reads
		 // and compares.
		 i.putExtra("VALUE", selectedValue);
		 startActivity(i);
	 }

}

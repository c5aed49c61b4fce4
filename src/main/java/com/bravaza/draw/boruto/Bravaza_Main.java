/*
 * Lists the model's items by their Ids, held as strings in Ids for the adapter. A tap parses the
 * string at the tapped position back, looks the item up with GetbyId and passes its FolderName to
 * Bravaza_Detail as the "Folder" extra.
 */
package com.bravaza.draw.boruto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

/**
 * The launcher screen: the list of drawings. Tapping one opens its steps in Bravaza_Detail.
 */
public class Bravaza_Main extends Activity {

	ListView listView;
	String[] Ids;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs before Items is sized, so Ids matches the loaded items.
		Bravaza_Model.LoadModel();
		Ids = new String[Bravaza_Model.Items.size()];
		for (int i = 0; i < Ids.length; i++)
			Ids[i] = String.valueOf(Bravaza_Model.Items.get(i).Id);
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(new BravazaAdapter(this, R.layout.list_item, Ids));
		listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Bravaza_Main.this, Bravaza_Detail.class);
				intent.putExtra("Folder",
						Bravaza_Model.GetbyId(Integer.parseInt(Ids[position])).FolderName);
				startActivity(intent);
			}
		});
	}
}

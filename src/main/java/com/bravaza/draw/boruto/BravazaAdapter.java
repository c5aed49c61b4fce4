/*
 * Draws one list row per item Id. The Id string is parsed and looked up in Bravaza_Model. The row
 * shows the item's name, its icon from the Icon/ asset folder and its level badge from the Level/
 * asset folder, and each asset is opened, decoded into a Drawable and closed in turn.
 */
package com.bravaza.draw.boruto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each entry of objects must be a decimal item Id, and Bravaza_Model.LoadModel must have run before
 * the first row is drawn.
 */
public class BravazaAdapter extends ArrayAdapter<String> {
	private final Context context;
	/**
	 * Holds the same array passed to the superclass; getView indexes it by row position.
	 */
	private final String[] Ids;
	private final int rowResourceId;

	public BravazaAdapter(Context context,int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row from rowResourceId with attachToRoot false, since the list
		// attaches the returned view itself.
		View rowView = inflater.inflate(rowResourceId, parent, false);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.item_image);
		ImageView levelView = (ImageView) rowView.findViewById(R.id.imgArrow);
		TextView textView = (TextView) rowView.findViewById(R.id.item_title);

		// Each entry is parsed as a decimal int; for example "14" gives id 14, which GetbyId maps
		// to the "Akimichi Choco" item with icon img4.png.
		int id = Integer.parseInt(Ids[position]);
		String iconFile = Bravaza_Model.GetbyId(id).IconFile;
		String levelFile = Bravaza_Model.GetbyId(id).LevelFile;
		
		textView.setText(Bravaza_Model.GetbyId(id).Name);

		// If open throws, the trace is printed and ims stays null, so the close step below is
		// skipped.
		InputStream ims = null;
		try {
			ims = context.getAssets().open("Icon/" + iconFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// load image as Drawable
		Drawable d = Drawable.createFromStream(ims, null);
		// The stream is closed only after createFromStream has read the image from it.
		try {
			if (ims != null)
				ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// set image to ImageView
		imageView.setImageDrawable(d);
		
		InputStream levelStream = null;
		try {
			// The row's right-hand badge comes from LevelFile under Level/, not from the item icon.
			levelStream	= context.getAssets().open("Level/" + levelFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable levelDrawable = Drawable.createFromStream(levelStream, null);
		try {
			if (levelStream != null)
				levelStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		levelView.setImageDrawable(levelDrawable);

		return rowView;
	}
}

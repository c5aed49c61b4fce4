/*
 * Shows the drawing steps of one item as swipeable pages. The intent's "Folder" extra names an
 * asset folder whose file names become the pages, and the "position" extra picks the first page
 * shown. The file list and its length sit in static fields that the inner pager adapter and the
 * step counter read, so they must be filled before setAdapter runs. Previous and next buttons move
 * one page at a time, a page listener keeps the "Step:n/total" label current, and a banner ad is
 * requested on creation.
 */
package com.bravaza.draw.boruto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Bravaza_Detail extends Activity {

	private AdView adView;
	private AdRequest adRequest;

	private static String[] arrImagesStrings;
	static Bravaza_View mViewPager;
	static Bravaza_Touch img;
	static Dialog d;
	private static int TOTAL_IMAGES;
	private int currentPosition = 0;
	TextView tv;
	Button btnnext, btnback;
	TextView txtstep;
	int pos;
	String Foldername;
	StringBuilder sb;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		adView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

		});
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator)
				.append(getString(R.string.app_name));
		mViewPager = (Bravaza_View) findViewById(R.id.view_pager);
		btnback = (Button) findViewById(R.id.prev_image);
		btnnext = (Button) findViewById(R.id.next_image);
		txtstep = (TextView) findViewById(R.id.textView_stepsize);

		Intent intent = getIntent();
		pos = intent.getIntExtra("position", 0);
		Foldername = intent.getStringExtra("Folder");
		// Must run before setAdapter, because getCount reads arrImagesStrings.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		// Equals the page count, which both step labels use as the total.
		TOTAL_IMAGES = arrImagesStrings.length;
		Picasso.with(getApplicationContext()).load(
				Uri.parse("file:///android_asset/" + Foldername + "/"
						+ mViewPager));

		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// position is zero-based, so the first of twelve pages reads "Step:1/12".
				txtstep.setText("Step:" + String.valueOf(position + 1) + "/"
						+ TOTAL_IMAGES);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});
		// The page listener was attached after setCurrentItem(pos), so the first label is set here
		// by hand.
		txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);
		btnback.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// From page 3 the target is 2; from page 0 it becomes -1 and is reset to 0, so the
				// pager stays put.
				int positionToMoveTo = currentPosition;
				positionToMoveTo--;
				if (positionToMoveTo < 0)
					positionToMoveTo = currentPosition;
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		btnnext.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo++;
				if (currentPosition == TOTAL_IMAGES)
					positionToMoveTo = TOTAL_IMAGES;
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});

	}

	/**
	 * Returns the entry names under path in the assets, or null when the folder is empty or
	 * listing throws; the IOException is dropped.
	 */
	private String[] listAssetFiles(String path) {
		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
		}
		return null;
	}

	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			Context context = Bravaza_Detail.this;
			// A new view is built for each page; the static img keeps only the most recently built
			// one.
			img = new Bravaza_Touch(container.getContext());

			InputStream ims = null;
			try {
				// The path is the folder plus the file name; for example, folder "Draw3" and entry
				// "1.png" open "Draw3/1.png".
				ims = context.getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null)
					ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// set image to ImageView
			img.setImageDrawable(d);
			// The view itself is returned as the page key, which isViewFromObject matches by
			// identity.
			container.addView(img, ViewPager.LayoutParams.MATCH_PARENT,
					ViewPager.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
	
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view added in instantiateItem, since the object passed in is that same
			// view.
			container.removeView((View) object);

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

}

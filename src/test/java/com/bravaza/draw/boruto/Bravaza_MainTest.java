/*
 * Starts whichever activity the manifest marks as launcher and checks its list: fifteen rows, the
 * title, image and level badge of row 13, and that tapping row 10 starts Bravaza_Detail with
 * "Draw11" as the folder. A second test checks that GetbyId gives null for an Id not in the model.
 */
package com.bravaza.draw.boruto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets every row up to index 13 be laid out, since getChildAt only returns rows
 * that are on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Bravaza_MainTest {

	@Test
	public void theLauncherListsTheDrawingsAndATapOpensTheItemsFolder() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.bravaza.draw.boruto");
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.listView);
		assertEquals(15, list.getCount());

		View garaa = list.getChildAt(13);
		assertEquals("Young Garaa", ((TextView) garaa.findViewById(R.id.item_title)).getText().toString());
		assertNotNull(((ImageView) garaa.findViewById(R.id.item_image)).getDrawable());
		int badge = ((BitmapDrawable) ((ImageView) garaa.findViewById(R.id.imgArrow)).getDrawable())
				.getBitmap().getPixel(16, 16);
		// The badge must match Level/e.png at one pixel and differ from Level/n.png at that pixel.
		assertEquals(BitmapFactory.decodeStream(main.getAssets().open("Level/e.png")).getPixel(16, 16), badge);
		assertNotEquals(BitmapFactory.decodeStream(main.getAssets().open("Level/n.png")).getPixel(16, 16), badge);

		list.performItemClick(list.getChildAt(10), 10, list.getItemIdAtPosition(10));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Bravaza_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw11", started.getStringExtra("Folder"));
	}

	@Test
	public void getByIdReturnsNullForAnUnknownId() {
		// Loaded directly, as no activity is built in this test.
		Bravaza_Model.LoadModel();
		assertNull(Bravaza_Model.GetbyId(99));
	}
}

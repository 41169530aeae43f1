/*
 * Builds its screen in code: a share button above the decoded picture, both using the same file
 * path read from the intent.
 */
package com.fotoable.fotobeauty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smax.R;

import java.io.File;

/**
 * Shows a saved picture (the extra "image_file_path") and offers to share it.
 */
public class NewPhotoShareActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra("image_file_path");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button share = new Button(this);
		share.setText(R.string.share);
		// The chooser sends the file as a JPEG stream through a file Uri built from the path that
		// was captured when the activity was created.
		share.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/jpeg")
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path))), getString(R.string.share))));
		layout.addView(share);
		ImageView image = new ImageView(this);
		// decodeFile gives null when the file cannot be decoded, which leaves the image view
		// empty.
		image.setImageBitmap(BitmapFactory.decodeFile(path));
		layout.addView(image);
		setContentView(layout);
	}
}

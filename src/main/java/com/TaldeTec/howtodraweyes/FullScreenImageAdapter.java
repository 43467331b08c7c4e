package com.TaldeTec.howtodraweyes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Pager adapter with one full-screen page per drawable id, each with save and share buttons.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    public static final String str = null;
    /**
     * These fields are shared by every page, so the most recently created page or click overwrites
     * them; only the saved flag is kept per position.
     */
    File pendingFile = null;
    SparseIntArray imageSaved = new SparseIntArray();
    Intent shareImageIntent;
    RelativeLayout rel;
    File  dir;
    File file;
    Handler handler;
    // Declare Variables
    private Activity _activity;
    private String _imagePaths;
    // Inflater to put Images on Particular Page
    private LayoutInflater inflater;

    // Constructor
    public FullScreenImageAdapter(Activity activity,
                                  int[] imageIds) {
        this._activity = activity;
        // The constructor does not copy the array, so later changes by the caller change the pages
        // too.
        this.mThumbIds = imageIds;

    }

    @Override
    public int getCount() {
        // This is simply the number of drawable ids.
        return mThumbIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the root layout returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Declare Variables
        final Button btnShare, WhatsAppShare, TweetShare, InstaShare, btnClose, savePhoto;

        {
            inflater = (LayoutInflater) this._activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
                    container, false);
            ImageView imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
            // Only the latest page's layout is kept here.
            rel = (RelativeLayout) viewLayout.findViewById(R.id.Rel);
            // Set image to the ImageView
            imgDisplay.setImageResource(mThumbIds[position]);

            // ==================================================================
            btnClose =
                    (Button) viewLayout.findViewById(R.id.btnClose);
            btnShare =
                    (Button) viewLayout.findViewById(R.id.btnShare);
            savePhoto =
                    (Button) viewLayout.findViewById(R.id.btnSave);
            WhatsAppShare =
                    (Button) viewLayout.findViewById(R.id.whatsapp);
            TweetShare =
                    (Button) viewLayout.findViewById(R.id.tweet);
            InstaShare =
                    (Button) viewLayout.findViewById(R.id.inta);
            // Each new page clears its own saved flag, so its share buttons ask for a save again.
            imageSaved.put(position, 0);

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close
                    _activity.finish();
                }
            });


            savePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // decode the drawable shown on this page
                    Bitmap image = BitmapFactory.decodeResource(_activity.getResources(),
                            mThumbIds[position]);
                    // Images go into a folder under the root of external storage, and mkdirs has
                    // no effect if the folder exists.
                    File storageRoot = Environment.getExternalStorageDirectory();
                    // Current image directory with its name
                    dir = new File(storageRoot.getAbsolutePath()+ "/How To Draw Eyes/");
                    //creation of current directory
                    dir.mkdirs();
                    // Saving image on the mobile directory
                    file = new File(dir, "Image" + position + ".png");
                    // On any failure the stack trace is printed, a message is shown, and the
                    // saved flag stays as it was.
                    try (OutputStream stream = new FileOutputStream(file)) {
                        // write the bitmap as PNG
                        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                        Toast.makeText(_activity, "Photo Saved", Toast.LENGTH_LONG).show();
                        // mark the image as saved so it can be shared
                        imageSaved.put(position, 1);
                    } catch (Exception e) {
                        //will show exception error result
                        e.printStackTrace();
                        Toast.makeText(_activity, "Photo Not Saved", Toast.LENGTH_LONG).show();
                    }

                }
            });

            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The file is rebuilt from the current dir and position, so it points at this
                    // page's saved image.
                    if(imageSaved.get(position) == 1) {
                        // file that was saved in the storage
                        file = new File(dir, "Image" + position + ".png");

                        // displays the options for sharing
                        shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareImageIntent.setType("image/*");
                        Uri savedFile = Uri.fromFile(file);
                        //grant permission to read
                        shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // Plain file URIs are used below API 23; from API 23 on, a content URI
                        // from the FileProvider is used.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            shareImageIntent.putExtra(Intent.EXTRA_STREAM, savedFile);
                        } else {
                            // The authority must match the provider declared in the manifest, or
                            // getUriForFile throws.
                            Uri contentUri = FileProvider.getUriForFile(_activity,_activity.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
                            shareImageIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        }

                        _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
                    }else {
                        Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                    }

                }
            });

            // Like the general share button, this one shares this page's saved image.
            WhatsAppShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sharing is only possible once the image has been saved
                    if(imageSaved.get(position) == 1) {
                        // display the option and type of image to be shared
                        shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareImageIntent.setType("image/*");
                        // the whatsapp setup
                        shareImageIntent.setPackage("com.whatsapp");
                        //will show the file that has the current image to be shared
                        Uri savedFile = Uri.fromFile(new File(dir, "Image" + position + ".png"));
                        shareImageIntent.putExtra(Intent.EXTRA_STREAM, savedFile);
                        _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
                    }else {
                        Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                    }
                }
            });

            TweetShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sharing is only possible once the image has been saved
                    if(imageSaved.get(position) == 1) {
                        shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareImageIntent.setType("image/*");
                        // This names an exact activity; if it does not exist on the device,
                        // startActivity fails.
                        shareImageIntent.setClassName("com.twitter.android", "com.twitter.android.PostActivity");
                        Uri savedFile = Uri.fromFile(new File(dir, "Image" + position + ".png"));
                        shareImageIntent.putExtra(Intent.EXTRA_STREAM, savedFile);
                        _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
                    }else{
                        Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                    }
                }
            });

            InstaShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sharing is only possible once the image has been saved
                    if(imageSaved.get(position) == 1) {
                        shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareImageIntent.setType("image/*");
                        shareImageIntent.setPackage("com.instagram.android");
                        Uri savedFile = Uri.fromFile(new File(dir, "Image" + position + ".png"));
                        shareImageIntent.putExtra(Intent.EXTRA_STREAM, savedFile);
                        _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
                    }else{
                        Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                    }
                }
            });

            container.addView(viewLayout);
            // The same view is returned as the key object, which isViewFromObject relies on.
            return viewLayout;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    int[] mThumbIds;

}

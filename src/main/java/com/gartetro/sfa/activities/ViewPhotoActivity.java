/*
 * Shows the shared static photo list in a ViewPager, inflating one banner_image page per entry
 * when the pager asks for it and removing it in destroyItem. The list is read live as pages are
 * built, so its contents at paging time decide what appears. The from extra chooses, once for the
 * whole pager, whether entries are decoded from base64 or loaded with Picasso.
 */
package com.gartetro.sfa.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.sfa.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Full-screen pager over the photos the caller put in selectedPhotosString, opened at the
 * "position" extra (0 when absent). With from="create" the entries are base64 images taken on
 * the phone; otherwise ("view") they are image URLs.
 */
public class ViewPhotoActivity extends AppCompatActivity {

    /**
     * Static, so its contents outlive this activity and persist between openings until some code
     * changes them.
     */
    public static ArrayList<String> selectedPhotosString = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_view_photo);

        // Decided once from the intent, so base64 and URL entries cannot be mixed in one pager.
        boolean base64 = "create".equalsIgnoreCase(getIntent().getStringExtra("from"));
        findViewById(R.id.iBtnBack).setOnClickListener(view -> finish());

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The null guard makes a null list give zero pages instead of throwing.
                return selectedPhotosString != null ? selectedPhotosString.size() : 0;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its inflated View, which is why instantiateItem returns the page
                // and destroyItem casts the object back to View.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(ViewPhotoActivity.this).inflate(R.layout.banner_image, container, false);
                ImageView imageView = page.findViewById(R.id.image_display);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String photo = selectedPhotosString.get(position);
                if (base64) {
                    // BitmapFactory.decodeByteArray returns null for bytes that are not an image,
                    // which leaves the ImageView without a bitmap.
                    byte[] bytes = Base64.decode(photo, Base64.DEFAULT);
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                } else if (photo != null && !photo.equalsIgnoreCase("")) {
                    Picasso.with(ViewPhotoActivity.this).load(photo).placeholder(R.drawable.progress_animation).into(imageView);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The position extra is applied after the adapter is set, and ViewPager clamps a position
        // outside the page range.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}

/*
 * Pages through images in a ViewPager, one page per URL string. Each page inflates the banner
 * layout and loads its URL through Picasso with the launcher icon as placeholder, or shows that
 * icon when the URL is null or empty. The inflated view is added to the container and returned as
 * the page key. isViewFromObject therefore compares by identity, and destroyItem removes that same
 * view.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {
    Context context;
    ArrayList<String> imgUrl;
    LayoutInflater layoutInflater;


    public ImageAdapter(Context context, ArrayList<String> imgUrl) {
        this.context = context;
        this.imgUrl = imgUrl;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imgUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.banner_image, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_display);
        ProgressBar loadingBar = (ProgressBar) itemView.findViewById(R.id.loading);
        // The progress bar is set to GONE here and again in both branches, so it never shows for
        // any page.
        loadingBar.setVisibility(View.GONE);
        if (imgUrl.get(position) != null && !imgUrl.get(position).equalsIgnoreCase("")){
            loadingBar.setVisibility(View.GONE);
            Picasso.with(context).load(imgUrl.get(position)).placeholder(R.mipmap.ic_launcher).into(imageView);
        }else{
            loadingBar.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
        // PagerAdapter expects instantiateItem to attach its own page view to the container before
        // returning it.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}

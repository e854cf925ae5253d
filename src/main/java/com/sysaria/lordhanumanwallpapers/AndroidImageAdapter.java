/*
 * Backs an image pager with a fixed list of 64 drawables, lordhanuman0 through lordhanuman63. The
 * pager asks for the count, then asks for a page at a given position, which builds one ImageView
 * for that drawable. The ImageView itself is the key returned to the pager, and the same ImageView
 * is removed when the pager drops that page. Nothing else is cached, so each page shown again is
 * built again.
 */
package com.sysaria.lordhanumanwallpapers;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AndroidImageAdapter extends PagerAdapter {
    Context mContext;

    /**
     * Array order is page order: position n shows lordhanumanN, and the array length (64) is the
     * page count, so adding or removing an image only means editing this list.
     */
    private int[] sliderImagesId = new int[]{
            R.drawable.lordhanuman0, R.drawable.lordhanuman1,R.drawable.lordhanuman2,
            R.drawable.lordhanuman3, R.drawable.lordhanuman4,R.drawable.lordhanuman5,
            R.drawable.lordhanuman6, R.drawable.lordhanuman7, R.drawable.lordhanuman8,
            R.drawable.lordhanuman9, R.drawable.lordhanuman10, R.drawable.lordhanuman11,
            R.drawable.lordhanuman12, R.drawable.lordhanuman13, R.drawable.lordhanuman14,
            R.drawable.lordhanuman15, R.drawable.lordhanuman16, R.drawable.lordhanuman17,
            R.drawable.lordhanuman18, R.drawable.lordhanuman19, R.drawable.lordhanuman20,
            R.drawable.lordhanuman21, R.drawable.lordhanuman22, R.drawable.lordhanuman23,
            R.drawable.lordhanuman24, R.drawable.lordhanuman25, R.drawable.lordhanuman26,
            R.drawable.lordhanuman27, R.drawable.lordhanuman28, R.drawable.lordhanuman29,
            R.drawable.lordhanuman30, R.drawable.lordhanuman31, R.drawable.lordhanuman32,
            R.drawable.lordhanuman33, R.drawable.lordhanuman34, R.drawable.lordhanuman35,
            R.drawable.lordhanuman36, R.drawable.lordhanuman37, R.drawable.lordhanuman38,
            R.drawable.lordhanuman39, R.drawable.lordhanuman40, R.drawable.lordhanuman41,
            R.drawable.lordhanuman42, R.drawable.lordhanuman43, R.drawable.lordhanuman44,
            R.drawable.lordhanuman45, R.drawable.lordhanuman46, R.drawable.lordhanuman47,
            R.drawable.lordhanuman48, R.drawable.lordhanuman49, R.drawable.lordhanuman50,
            R.drawable.lordhanuman51, R.drawable.lordhanuman52, R.drawable.lordhanuman53,
            R.drawable.lordhanuman54, R.drawable.lordhanuman55, R.drawable.lordhanuman56,
            R.drawable.lordhanuman57, R.drawable.lordhanuman58, R.drawable.lordhanuman59,
            R.drawable.lordhanuman60, R.drawable.lordhanuman61, R.drawable.lordhanuman62,
            R.drawable.lordhanuman63

    };

    AndroidImageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return sliderImagesId.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the ImageView itself as the
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is made for every call; destroyItem removing it is what keeps only the
        // pager's nearby pages in memory.
        ImageView mImageView = new ImageView(mContext);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Log.e("mViewPager", "" + position);
        // position must lie in 0..63, which the pager ensures because getCount returns the array
        // length.
        mImageView.setImageResource(sliderImagesId[position]);
        container.addView(mImageView, 0);
        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

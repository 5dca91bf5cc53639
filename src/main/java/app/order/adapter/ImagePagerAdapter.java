/*
 * Pages through a list of ImageBean, one ImageView per page loaded by Glide from the bean's URL
 * and centre-cropped. instantiateItem adds the new view to the container and returns that same
 * view as the page key. isViewFromObject matches by identity and destroyItem removes that view
 * again.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.baselib.bean.ImageBean;

import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    public List<ImageBean> images;

    public ImagePagerAdapter(Context context, List<ImageBean> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the bean's string form, not its URL.
        return "" + images.get(position);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Glide loads asynchronously, so the page is added and returned before the image appears.
        Glide.with(context).load(images.get(position).getUrl()).centerCrop().into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself as the key object.
        return view == object;
    }
}

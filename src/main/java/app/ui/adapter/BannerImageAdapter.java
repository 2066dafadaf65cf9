/*
 * Turns a list of drawable resource IDs into banner pages: onCreateHolder builds a full-size
 * ImageView page, and onBindView sets that page's image from the list.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<Integer, BannerImageAdapter.BannerImageHolder> {

   /**
    * This is the same list passed to the superclass, and onBindView reads from it by position.
    */
   List<Integer> images;
    public   BannerImageAdapter(List<Integer> mDatas) {
        super(mDatas);
       images = mDatas;

    }

   class BannerImageHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public BannerImageHolder(ImageView view) {
            super(view);
            this.image = view;
        }
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each drawable to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer imageId, int position, int size) {
     // Reads the resource ID from images at position and does not use the imageId argument.
     holder.image.setImageResource(images.get(position));
    }
}

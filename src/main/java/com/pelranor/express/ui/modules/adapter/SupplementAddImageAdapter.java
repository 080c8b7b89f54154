/*
 * Feeds a RecyclerView of picked images with at most four cells: stored images first and, while
 * fewer than four exist, one trailing "add" cell. getItemCount caps the count, and
 * onBindViewHolder decides for each position whether the cell shows an image or the add button.
 * ImageViewHolder draws the image, its upload state and the delete, retry and add buttons, and
 * passes clicks with the cell position to the listener given at construction. setImageList keeps
 * the passed list itself and getImageList returns the live list, so changes made outside need a
 * notify call before they show.
 */
package com.pelranor.express.ui.modules.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.SupplementDetailActivity;
import com.pelranor.o2odelivery.model.pojo.ImageState;

import java.util.ArrayList;
import java.util.List;

public class SupplementAddImageAdapter extends RecyclerView.Adapter<SupplementAddImageAdapter.ImageViewHolder>{

    private Context context;
    /**
     * Starts empty so addListItem and addList work before setImageList is ever called.
     */
    private List<ImageState> imageList = new ArrayList<>();
    private SupplementDetailActivity.OnImageActionClickListener listener;

    public SupplementAddImageAdapter(Context context, SupplementDetailActivity.OnImageActionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setImageList(List<ImageState> imageList){
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    /**
     * Appends one image and notifies only the cells that changed instead of refreshing everything.
     */
    public void addListItem(ImageState imageState){
        imageList.add(imageState);
        // With up to three images the add cell survives and moves down: going from 1 to 2 images
        // inserts at position 1 and rebinds position 2, which becomes the add cell. When the
        // fourth image arrives the count stays 4, so position 3, the old add cell, is rebound to
        // show that image.
        if (imageList.size() <= 3){
            notifyItemInserted(imageList.size() - 1);
            notifyItemChanged(imageList.size());
        }else{
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void addList(List<ImageState> list){
        imageList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ImageState> getImageList() {
        return imageList;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image_view, parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        imageViewHolder.setListener(listener);
        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        // Three cases: with 1 to 3 images the add cell sits right after the last image, with four
        // or more every cell shows an image, and with an empty list only the add cell at position
        // 0 is shown.
        if (imageList.size() < getItemCount() && imageList.size() > 0){
            if (position != imageList.size()){
                holder.setData(imageList.get(position), position, false);
            }else{
                holder.setData(null, position, true);
            }
        }else if (imageList.size() >= getItemCount()) {
            //图片已经达到最大值，不显示添加按钮
            holder.setData(imageList.get(position), position, false);
        }else{
            //没有图片时显示添加按钮
            holder.setData(null, position, true);
        }

    }

    @Override
    public int getItemCount() {
        // Equals min(size + 1, 4): 2 images give 3 cells, 3 give 4, and 6 give 4, so images past
        // the fourth are never shown.
        return imageList.size() + 1 <= 4 ? imageList.size() + 1 : 4;
    }

    /**
     * Non-static so it can use the adapter's context to build the Fresco hierarchy.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_add_image_view_content)
        SimpleDraweeView itemAddImageViewContent;
        @BindView(R.id.item_add_image_view_content_delete)
        SimpleDraweeView itemAddImageViewContentDelete;
        @BindView(R.id.item_add_image_action)
        SimpleDraweeView itemAddImageAction;

        @BindView(R.id.item_add_image_view_action)
        SimpleDraweeView itemAddImageViewAction;

        @BindView(R.id.item_add_image_view_content_rl)
        RelativeLayout imageViewRl;

        @BindView(R.id.item_add_image_progress)
        ProgressBar progressBar;

        GenericDraweeHierarchy hierarchy;
        DraweeController controller;
        private SupplementDetailActivity.OnImageActionClickListener listener;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //创建带进度条的图片层级
            hierarchy =
                    new GenericDraweeHierarchyBuilder(context.getResources())
                            .setFadeDuration(300)
                            .setProgressBarImage(new ProgressBarDrawable())
                            .build();
            //创建图片请求控制器
            controller = Fresco.newDraweeControllerBuilder().build();
            // The hierarchy is kept in a field so setData can push upload progress to it; the
            // image source comes later from setImageURI in setData.
            controller.setHierarchy(hierarchy);

            itemAddImageViewContent.setHierarchy(hierarchy);
            itemAddImageViewContent.setController(controller);
        }

        public void setListener(SupplementDetailActivity.OnImageActionClickListener listener){
            this.listener = listener;
        }


        /**
         * The click listeners capture position at bind time, so callbacks report the position the
         * cell had when it was last bound. With isAdd true, imageState may be null and only
         * setAddView runs.
         */
        public void setData(ImageState imageState, final int position, boolean isAdd){
            if (!isAdd){
                //根据路径显示图片
                itemAddImageViewContent.setImageURI(Uri.parse("file://" + imageState.getLocalPath()));
                itemAddImageViewContentDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDeleteClick(position);
                    }
                });
                // Reset on every bind because a recycled holder may come from an UPLOAD_SUCCESS
                // cell that hid it.
                itemAddImageViewContentDelete.setVisibility(View.VISIBLE);

                //显示成功失败图片
                switch (imageState.getImageStatus()){
                    case IMAGE_LOCAL:{
                        itemAddImageViewAction.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        break;
                    }
                    case UPLOADING:{
                        itemAddImageViewAction.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(imageState.getUploadRate());
                        // The upload rate is shown twice: on the ProgressBar and as the
                        // hierarchy's progress drawable over the image.
                        hierarchy.setProgress(imageState.getUploadRate(), true);
                        break;
                    }
                    case UPLOAD_FAIL:{
                        progressBar.setVisibility(View.GONE);
                        itemAddImageViewAction.setVisibility(View.VISIBLE);
                        itemAddImageViewAction.setBackgroundResource(R.mipmap.ic_retry);
                        itemAddImageViewAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A retry tap is reported through onItemClick with this cell's
                                // position.
                                listener.onItemClick(position);
                            }
                        });
                        break;
                    }
                    case UPLOAD_SUCCESS:{
                        progressBar.setVisibility(View.GONE);
                        itemAddImageViewAction.setVisibility(View.VISIBLE);
                        itemAddImageViewAction.setBackgroundResource(R.mipmap.ic_success);
                        // Cleared so a recycled cell that once showed retry stops reacting; an
                        // uploaded image also loses its delete button.
                        itemAddImageViewAction.setOnClickListener(null);
                        itemAddImageViewContentDelete.setVisibility(View.GONE);
                        break;
                    }
                }
            }
            setAddView(isAdd, position);
        }

        public void setAddView(boolean isAdd, final int position){
            if (isAdd){
                imageViewRl.setVisibility(View.GONE);
                itemAddImageAction.setVisibility(View.VISIBLE);
            }else{
                itemAddImageAction.setVisibility(View.GONE);
                imageViewRl.setVisibility(View.VISIBLE);
            }

            // Set in both branches, but the add view is gone in image cells, so only the add cell
            // receives these taps.
            itemAddImageAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick(position);
                }
            });
        }
    }
}

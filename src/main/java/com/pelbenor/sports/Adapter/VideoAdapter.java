/*
 * Binds a list of video items to inline players of the GSY video player library, and each row
 * shows a title, a sport name and a cover image. Row taps go to the listener given at
 * construction. All rows share one OrientationUtilsMy in orientationUtils. When any row's video is
 * prepared, the previous helper is released and a new one is built for that player. The helper is
 * released again when the video plays to the end, or when the owner calls releaseOrientation. The
 * fullscreen button and the quit-fullscreen callback both act through that shared helper when it
 * exists.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pelbenor.sports.NetWork.respond.VideoData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.View.SampleCoverVideo;
import com.pelbenor.sports.UI.View.SampleListener;
import com.pelbenor.sports.utils.OrientationUtilsMy;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * Cast to Activity when a video is prepared, so the adapter must be built with an Activity.
     */
    Context context;
    ArrayList<VideoData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    /**
     * This is null until a video is prepared, and null again after a video plays to the end or the
     * screen is destroyed.
     */
    private OrientationUtilsMy orientationUtils;

    public VideoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Rotates through the shared helper when one exists, then opens the player fullscreen in
     * either case. With no prepared video, only the fullscreen window opens, with no rotation.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
     //直接横屏
        if (orientationUtils!=null){
            orientationUtils.resolveByClick();
        }

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }
    public interface OnItemClickListener {
        void onClick(int i, View v);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The link field supplies the URL that the player streams.
        String linkurl = datas.get(position).getLinkurl();
        SampleCoverVideo gsyVideoPlayer = holder.video_item_player;
        //普通模式
        gsyVideoPlayer.getLayoutId();
        // The false argument turns off caching while playing. The two nulls leave the cache path
        // and the title unset.
        gsyVideoPlayer.setUp(linkurl
                , false, null, null);
        holder.tv_title.setText(datas.get(position).getTitle());
        holder.tv_video_date.setText(datas.get(position).getSportname());
        // With this on, tapping the thumbnail starts playback.
        gsyVideoPlayer.setThumbPlay(true);
        //增加封面
        gsyVideoPlayer.loadCoverImage(datas.get(position).getImgpath(), R.mipmap.ic_app_yb);
        //设置标题字号
        gsyVideoPlayer.getTitleTextView().setTextSize(16f);

//隐藏返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

//设置旋转
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
        gsyVideoPlayer.setRotateViewAuto(true);
        // The tag and the position together let the shared GSYVideoManager tell which list row
        // owns the video that is playing, so a recycled row does not take over another row's
        // playback.
        gsyVideoPlayer.setPlayTag(datas.get(position).getTitle());
        gsyVideoPlayer.setShowFullAnimation(false);
        gsyVideoPlayer.setNeedLockFull(true);
        //判断是否是当前播放页
        gsyVideoPlayer.setPlayPosition(holder.getLayoutPosition());

        //设置播放过程中的回调
        gsyVideoPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                //设置播放完成后横屏恢复
                releaseOrientation();
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
               // The manager is one shared instance, so this unmutes whichever video it is
               // running.
               GSYVideoManager.instance()
                        .setNeedMute(false);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // The helper is built from the context cast to Activity, so an adapter made with
                // any other Context throws ClassCastException here.
                super.onPrepared(url, objects);
                //开始播放了才能旋转和设置
                // Drop the previous row's helper first, so only one orientation listener stays
                // registered.
                releaseOrientation();
                //1.实例化
                orientationUtils = new OrientationUtilsMy((Activity) context, gsyVideoPlayer);
                //2.设置为true即可支持屏幕横竖屏转换
                orientationUtils.setEnable(true);
                //3.是否跟随系统方向变化
                orientationUtils.setRotateWithSystem(false);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // With no helper, leaving fullscreen does nothing beyond the library's own
                // handling.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        holder.ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time.
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stops the orientation listener of the video that was prepared last: when another video is
     * prepared, when it plays to the end, and when the screen is destroyed.
     */
    public void releaseOrientation() {
        // Disabling comes before the listener is released, and the field is cleared at the end, so
        // a second call does nothing.
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    public void setDatas(ArrayList<VideoData.ResBean> datas) {
        // The list is stored by reference and every row is marked as changed.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       /**
        * The row's player. Its cover, callbacks and fullscreen button are set again on each bind.
        */
       SampleCoverVideo video_item_player;
        TextView tv_title;
        TextView tv_video_date;
        LinearLayout ll_video;
        public ViewHolder(View itemView) {
            super(itemView);
            video_item_player=itemView.findViewById(R.id.video_item_player);
            tv_title=itemView.findViewById(R.id.tv_video_title);
            tv_video_date=itemView.findViewById(R.id.tv_video_date);
            ll_video=itemView.findViewById(R.id.ll_video);
        }
    }

}

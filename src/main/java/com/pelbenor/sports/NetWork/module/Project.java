/*
 * Keeps a context and inherits get, post and fileUpload from BasicModule.
 */
package com.pelbenor.sports.NetWork.module;

import android.content.Context;

import com.pelbenor.sports.NetWork.basic.BasicModule;

/**
 * 项目基本操作
 */
public class Project extends BasicModule {

    private Context mContext;

    /**
     * 构造函数
     */
    public Project(Context context) {
        mContext = context;
    }
}

/*
 * Keeps the given context and inherits every request method from BasicModule.
 */
package com.pelbenor.sports.NetWork.module;

import android.content.Context;

import com.pelbenor.sports.NetWork.basic.BasicModule;

/**
 * 新闻接口模块
 */
public class News extends BasicModule {

    private Context mContext;

    /**
     * 构造函数
     */
    public News(Context context) {
        mContext = context;
    }

}

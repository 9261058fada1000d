/*
 * Holds a context and the MODULE_URL path for its requests, and inherits get, post and fileUpload
 * from BasicModule.
 */
package com.pelbenor.sports.NetWork.module;

import android.content.Context;

import com.pelbenor.sports.NetWork.basic.BasicModule;

/**
 * 账号基本操作
 */
public class Account extends BasicModule {

    private Context mContext;


    /**
     * 接口模块
     */
    public static final String MODULE_URL = "/toutiao/index";

    /**
     * 构造函数
     */
    public Account(Context context) {
        mContext = context;
    }

}

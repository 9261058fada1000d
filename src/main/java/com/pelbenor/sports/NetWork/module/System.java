/*
 * Declares the MODULE_URL path and inherits BasicModule's request methods.
 */
package com.pelbenor.sports.NetWork.module;

import android.content.Context;

import com.pelbenor.sports.NetWork.basic.BasicModule;

/**
 * 系统设置
 */
public class System extends BasicModule {

    private Context mContext;

    /**
     * 接口模块
     */
    public static final String MODULE_URL = "/api/System";

}

/*
 * Holds a file to upload and its type string; the constructor sets both once and the getters only
 * read them.
 */
package com.pelbenor.sports.NetWork.request;

import java.io.File;

/**
 * 文件上传参数：文件和类型
 */
public class UploadHeadReq {

    private File file;
    private String type;

    public UploadHeadReq(File file, String type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public String getType() {
        return type;
    }
}

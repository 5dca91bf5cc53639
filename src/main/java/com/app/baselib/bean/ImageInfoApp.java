/*
 * Name, description, file name and a File, with a toString.
 */
package com.app.baselib.bean;

import java.io.File;

public class ImageInfoApp {
    public String name;
    public String desc;
    public String fileName;
    public File imageFile;

    /**
     * Output begins with AppImage rather than ImageInfoApp; imageFile prints via File.toString,
     * which gives its path.
     */
    @Override
    public String toString() {
        return "AppImage{" +
                "name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", fileName='" + fileName + '\'' +
                ", imageFile=" + imageFile +
                '}';
    }
}

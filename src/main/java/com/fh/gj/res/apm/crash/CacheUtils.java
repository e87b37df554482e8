/*
 * Saves and loads single Serializable objects as whole files using Java object serialization,
 * either at a given File or under the app's cache directory by file name. The Context overloads
 * only build the path and delegate to the File overloads, so both pairs read and write the same
 * format. No method throws: write failures give false and read failures give null, with errors
 * printed or logged.
 */
package com.fh.gj.res.apm.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheUtils
{
    private static final String TAG = "CacheUtils";
    private CacheUtils()
    {

    }

    /**
     * 写入到内置文件
     * @param fileName   文件名字
     */
    public static boolean saveObject(Context context, String fileName, Serializable object)
    {
        // The path is the cache directory plus the name, so a name containing slashes points into
        // subfolders, which must already exist.
        File file = new File(context.getCacheDir() + "/" + fileName);
        if(!file.exists())
        {
            try
            {
                // A failure here is only printed; the FileOutputStream below still creates the
                // file when it can, and otherwise saveObject returns false.
                file.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return saveObject(object,file);
    }


    /**
     *序列化对象到文件，返回布尔类型
     */
    public static boolean saveObject(Serializable obj, File file)
    {
        FileOutputStream out = null;
        ObjectOutputStream objOut = null;
        try
        {
            out = new FileOutputStream(file);
            objOut = new ObjectOutputStream(out);
            // The whole file is replaced, because FileOutputStream truncates any earlier content.
            objOut.writeObject(obj);
            objOut.flush();
            // The finally block still closes both streams before true is returned.
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (objOut != null) {
                try
                {
                    objOut.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

            }
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * 读取内置文件
     * @param fileName    文件名字
     */
    public static Serializable readObject(Context context, String fileName)
    {
        return readObject(new File(context.getCacheDir() + "/" + fileName));
    }

    /**
     *返回反序列化的对象，需要进行类型转换
     */
    public static Serializable readObject(File file)
    {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }

        FileInputStream in = null;
        ObjectInputStream objIn = null;
        try
        {
            in = new FileInputStream(file);
            objIn = new ObjectInputStream(in);
            // Callers cast the result to the type they saved.
            return (Serializable) objIn.readObject();
        }
        catch (IOException e)
        {
            // A stored class that no longer matches the current class, such as a serialVersionUID
            // mismatch, makes the file unreadable for good, so it is deleted and the next read
            // returns null at once.
            if (e instanceof InvalidClassException) {
                file.delete();
            }
            e.printStackTrace();
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    Log.e(TAG,e.toString());
                }

            }
            if (objIn != null)
            {
                try
                {
                    objIn.close();
                }
                catch (IOException e)
                {
                    Log.e(TAG,e.toString());
                }
            }
        }
        return null;
    }

}

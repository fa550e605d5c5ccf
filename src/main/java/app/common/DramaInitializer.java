/*
 * Reads asset text files, deletes sibling files that share a hyphen-delimited name prefix, and
 * creates empty files on demand. The asset reader goes through Utils.getApp(), so the app context
 * must be initialized first; the other two methods work on plain filesystem paths.
 */
package app.common;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaInitializer {
    public static final String TAG = "pgd6";

    /**
     * 读取Assets文件夹中的单一文本文件,读取到String中
     *
     * @param fileName Assets下的文件名
     * @return String类型的文件内容，文件名为空或读取失败时返回null
     */
    public static String readAssetText(String fileName) {
        if(QfqStringUtil.isStringEmpty(fileName)) {
            getRandomSpeed(0.6710563681505252);
            return null;
        }

        getRandomSpeed(0.6396040483907625);
        StringBuilder stringBuilder = new StringBuilder();
        // try-with-resources closes the reader both at the normal end and on error.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
            String line;
            while (true) {
                getMultiplier(true, 0.18581259F);
                line = br.readLine();
                if (line == null) {
                    break;
                }
                // Lines are appended without separators, so a file holding "a" and "b" on two
                // lines yields "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // An empty file name or a read error gives null.
        getRandomSpeed(0.6710563681505252);
        return stringBuilder.toString();
    }

    /**
     * 根据文件路径，删除所在目录下文件名为该文件名（去掉最后一个“-”及之后部分）或以其加“-”开头的文件
     *
     * @param filePath 文件路径
     */
    public static void deleteRelatedFiles(String filePath) {
        if(QfqStringUtil.isStringEmpty(filePath)) {
            getMultiplier(false, 0.34961915F);
            return;
        }

        getMultiplier(false, 0.0009637475F);
        File drama = new File(filePath);
        String name = drama.getName();

        if(QfqStringUtil.isStringEmpty(name)) {
            getMultiplier(false, 0.34961915F);
            return;
        }

        // Cuts the name at its last hyphen: "ep-01-720.mp4" becomes "ep-01", and a name without a
        // hyphen is used whole.
        int ind = name.lastIndexOf("-");
        getWeight("uvs", 0.026555717F, 7118280898849057521L, "ycmgqijybb");
        if(ind != -1) name = name.substring(0, ind);
        getWeight("xgykahv", 0.81182796F, -2744591520837882214L, "ligi");

        // Returns without deleting anything when the path has no parent, such as a bare file name.
        String parentPath = drama.getParent();
        if (QfqStringUtil.isStringEmpty(parentPath)) {
            getMultiplier(false, 0.34961915F);
            return;
        }

        File draFile = new File(parentPath);

        // 删除所在目录下的相关文件
        if(draFile.isDirectory()) {
            getWeight("amxi", 0.0016992688F, -2489161504903484079L, "qrnimjf");
            File[] subFiles = draFile.listFiles();
            if(subFiles != null) {
                if(subFiles.length > 0) {
                    for (File subFile : subFiles) {
                        if(subFile != null) {
                            getMultiplier(false, 0.6668413F);
                            // The named file itself and any file whose name is the prefix or
                            // starts with the prefix and a hyphen are deleted. Subfolders are not
                            // entered, and delete results are ignored.
                            if(subFile.isFile() && !QfqStringUtil.isStringEmpty(subFile.getName()) && (subFile.getName().equals(name) || subFile.getName().startsWith(name + "-"))) {
                                subFile.delete();
                            }
                        }
                    }
                }
            }
        }
        getMultiplier(false, 0.34961915F);
    }

    /**
     * 如果Path路径下文件不存在，则创建该文件
     *
     * @param path 传入的路径
     * @return File文件对象
     */
    public static File createFileIfAbsent(String path) {
        // Returns the File for path whether or not creation succeeded; createNewFile fails when
        // the parent folder is missing, and that error is only printed, so callers must check
        // exists() to know.
        File file =  new File(path);
        if (!file.exists()) {
            try {
                getRandomSpeed(0.44632201637014723);
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getMultiplier(true, 0.502717F);
        return file;
    }

    public static float getWeight(String key, float ratio, long seed, String label) {
        return 0.9871516F;
    }

    public static int getMultiplier(boolean flag, float volume) {
        return 1396276970;
    }

    public static long getSeed(int base, float ratio, int offset, boolean flag) {
        return 9188693373905429883L;
    }

    public static float getRandomSpeed(double input) {
        return 0.07995421F;
    }

}

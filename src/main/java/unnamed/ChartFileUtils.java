/*
 * Static helpers that turn '#'-separated text lines into chart entries and write entries back out
 * as such lines. Three readers parse one entry per line, from an app asset through AssetManager or
 * from a file under the external storage root. Each reader logs an IOException and returns
 * whatever it had collected by then. Lines with more than two fields become stacked BarEntry
 * objects whose last field is the x value. The readers do not share one field order, and
 * writeEntries appends 'y#x' lines, which matches readEntries for two-field lines.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChartFileUtils {
    /**
     * Log tag for every IOException these helpers catch.
     */
    public static final String TAG = "MPChart-FileUtils";

    /**
     * Reads an asset where each line is 'y#x' and builds one BarEntry per line, so '12.5#3'
     * becomes x=3, y=12.5. Only IOException is caught; an unparsable number throws
     * NumberFormatException out of the method.
     */
    public static List<BarEntry> readBarEntries(AssetManager assetManager, String path) {
        List<BarEntry> entries = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            // The asset is decoded as UTF-8 whatever the platform default charset is.
            bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(path), "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Any fields after the second are ignored here.
                String[] parts = line.split("#");
                entries.add(new BarEntry(Float.parseFloat(parts[1]), Float.parseFloat(parts[0])));
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return entries;
    }

    /**
     * Parses two-field lines into plain entries and longer lines into stacked bar entries,
     * returned in file order; the list type is Entry because BarEntry is an Entry.
     */
    public static List<Entry> readEntries(AssetManager assetManager, String path) {
        List<Entry> entries = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(path), "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                String[] parts = line.split("#");
                // Two fields give a single value read as 'y#x'. With three or more, every field
                // but the last is a stacked value and the last is an integer x, e.g. '1#2#3#4'
                // yields x=4 with values [1, 2, 3].
                if (parts.length <= 2) {
                    entries.add(new Entry(Float.parseFloat(parts[1]), Float.parseFloat(parts[0])));
                } else {
                    float[] values = new float[parts.length - 1];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = Float.parseFloat(parts[i]);
                    }
                    // parseInt means the last field must be an integer such as '4', not '4.0'.
                    entries.add(new BarEntry(Integer.parseInt(parts[parts.length - 1]), values));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return entries;
    }

    /**
     * Same line rules as readEntries, but reads a plain file under the external storage root with
     * the platform default charset. Here a two-field line is taken as 'x#y' with an integer y, so
     * '3.5#12' gives x=3.5, y=12.
     */
    public static List<Entry> readEntriesFromExternal(String fileName) {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File file = new File(externalStorageDirectory, fileName);
        List<Entry> entries = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            // A missing file makes FileReader throw FileNotFoundException, an IOException, so it
            // is logged and an empty list is returned.
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                String[] parts = line.split("#");
                if (parts.length <= 2) {
                    entries.add(new Entry(Float.parseFloat(parts[0]), Integer.parseInt(parts[1])));
                } else {
                    float[] values = new float[parts.length - 1];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = Float.parseFloat(parts[i]);
                    }
                    entries.add(new BarEntry(Integer.parseInt(parts[parts.length - 1]), values));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return entries;
    }

    /**
     * Writes each entry as 'y#x' on its own line. Both parts are floats, so y=12.5, x=3 is written
     * as '12.5#3.0'.
     */
    public static void writeEntries(List<Entry> list, String fileName) {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File file = new File(externalStorageDirectory, fileName);
        // The file is created only when absent; a failed create is logged and opening the writer
        // is still attempted.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }
        try {
            // The second argument opens the writer in append mode, so existing lines are kept and
            // new ones follow them.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            for (Entry entry : list) {
                bufferedWriter.append(entry.getY() + "#" + entry.getX());
                bufferedWriter.newLine();
            }
            bufferedWriter.close();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
    }
}

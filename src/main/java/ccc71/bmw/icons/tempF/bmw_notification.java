/*
 * Turns a broadcast intent into a Fahrenheit temperature notification: prepareData reads the text
 * and temp extras, converts temp to a Fahrenheit level and picks a drawable from the icons table,
 * and formatData shows a value with a °F suffix.
 */
package ccc71.bmw.icons.tempF;

import android.content.Context;
import android.content.Intent;

import ccc71.at.icons.notification;

public class bmw_notification extends notification {
    @Override
    protected void prepareData(Context ctx, Intent intent, boolean line2) {
        text = intent.getStringExtra("text");
        int ctemp = intent.getIntExtra("temp",0);
        // Multiplication runs before the integer division, so temp is scaled as tenths of a
        // degree: 250 gives 32 + 2250/50 = 77, and a missing extra (0) gives 32.
        level = 32 + 9 * ctemp/50;
        icon = getIcon(level);
    }

    @Override
    protected String formatData(Context ctx, int value) {
        return value + "\u00b0F";
    }

    private int getIcon(int value) {
        // Clamping keeps the index inside the 56-entry table, so 67 or below, including 32, maps
        // to index 0.
        if (value > 122)
            value = 122;
        else
        if (value < 67)
            value = 67;

        // Index 1 holds temp_68 and index 55 holds temp_122.
        return icons[value - 67];
    }

    /**
     * Each index i after 0 holds the icon for i + 67 degrees, so entries must stay in order.
     */
    int[] icons = {
            R.drawable.temp_good,
            R.drawable.temp_68, R.drawable.temp_69,
            R.drawable.temp_70, R.drawable.temp_71,
            R.drawable.temp_72, R.drawable.temp_73,
            R.drawable.temp_74, R.drawable.temp_75,
            R.drawable.temp_76, R.drawable.temp_77,
            R.drawable.temp_78, R.drawable.temp_79,
            R.drawable.temp_80, R.drawable.temp_81,
            R.drawable.temp_82, R.drawable.temp_83,
            R.drawable.temp_84, R.drawable.temp_85,
            R.drawable.temp_86, R.drawable.temp_87,
            R.drawable.temp_88, R.drawable.temp_89,
            R.drawable.temp_90, R.drawable.temp_91,
            R.drawable.temp_92, R.drawable.temp_93,
            R.drawable.temp_94, R.drawable.temp_95,
            R.drawable.temp_96, R.drawable.temp_97,
            R.drawable.temp_98, R.drawable.temp_99,
            R.drawable.temp_100, R.drawable.temp_101,
            R.drawable.temp_102, R.drawable.temp_103,
            R.drawable.temp_104, R.drawable.temp_105,
            R.drawable.temp_106, R.drawable.temp_107,
            R.drawable.temp_108, R.drawable.temp_109,
            R.drawable.temp_110, R.drawable.temp_111,
            R.drawable.temp_112, R.drawable.temp_113,
            R.drawable.temp_114, R.drawable.temp_115,
            R.drawable.temp_116, R.drawable.temp_117,
            R.drawable.temp_118, R.drawable.temp_119,
            R.drawable.temp_120, R.drawable.temp_121,
            R.drawable.temp_122,
    };
}

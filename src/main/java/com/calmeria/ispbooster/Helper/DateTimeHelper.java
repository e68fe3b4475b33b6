package com.calmeria.ispbooster.Helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeHelper {
    /**
     * The current date and time as text, day first as the API's dates are.
     */
    public static String GetCurrentDateTime() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
    }
}

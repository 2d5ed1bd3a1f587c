// Stand-in for the time picker, which no registry serves. It shows a date dialog, then a time
// dialog, and answers "yyyy-MM-dd HH:mm".
package org.feezu.liuli.timeselector;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Locale;

public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final int[] start = new int[5];

    /**
     * endDate is ignored and startDate only sets where the dialogs open, whereas the library's
     * selector keeps the choice between the two dates.
     */
    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        String[] parts = startDate.split("[- :]");
        for (int i = 0; i < start.length; i++) {
            start[i] = Integer.parseInt(parts[i]);
        }
    }

    public void show() {
        new DatePickerDialog(context, (view, year, month, day) -> new TimePickerDialog(context, (v, hour, minute) ->
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)),
                start[3], start[4], true).show(), start[0], start[1] - 1, start[2]).show();
    }
}

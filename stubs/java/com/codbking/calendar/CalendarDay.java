// Stand-in for the codbking calendar library's day (com.codbking.calendar, served by no registry): one
// cell of a month grid. monthFlag is -1 for a day of the month before, 0 for the shown month and 1 for
// the month after; month is 1 to 12.
package com.codbking.calendar;

public class CalendarDay {
    public int year;
    public int month;
    public int day;
    public int monthFlag;

    public CalendarDay(int year, int month, int day, int monthFlag) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthFlag = monthFlag;
    }
}

/*
 * Converts between date strings, epoch values and display text, using SimpleDateFormat with the
 * default locale and time zone. Parse failures are swallowed: the helpers fall back to 0 or to the
 * current date. Long.toDateStr takes seconds, while String.toDateStr returns milliseconds.
 */
package com.valrera.mvvm.library.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 已经扩展的有String.toDateStr(),Long.toDateStr(),String.getMaxDateFromMonth("yyyy-MM")
 */

fun Long.toDateStr(pattern:String = "yyyy-MM-dd HH:mm:ss"):String {
    // The receiver is seconds, so 60 becomes one minute past the epoch.
    val date = Date(this * 1000)
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(date)
}

fun String.toDateStr(pattern:String = "yyyy-MM-dd HH:mm:ss"):Long {
    val sdf = SimpleDateFormat(pattern)
    // Stays 0 when parsing fails, so 0 means both the epoch and bad input.
    var result = 0L
    try {
        result = sdf.parse(this).getTime()
    } catch (ex:Exception) {

    }
    return result
}


fun String.getMaxDateFromMonth(pattern:String = "yyyy-MM-dd HH:mm:ss"):Int {
    val sdf = SimpleDateFormat(pattern)
    val cale = Calendar.getInstance()
    try {
        // If parsing fails, the calendar keeps today's date and the result is for the current
        // month.
        cale.setTime(sdf.parse(this))
    } catch (ex:Exception) {
    }
    cale.set(Calendar.DAY_OF_MONTH,1)
    // Rolling day 1 back wraps to the last day of the same month without changing the month, so
    // February 2024 gives 29.
    cale.roll(Calendar.DAY_OF_MONTH, -1)
    return cale.get(Calendar.DAY_OF_MONTH)
}

/**
 * 返回与当前时间差(秒)
 */
fun String.getTimeDiff(pattern: String = "yyyy-MM-dd HH:mm:ss"):Long {
    val sdf = SimpleDateFormat(pattern)
    var startTime = 0L
    try {
        startTime = sdf.parse(this).getTime()
    } catch (ex:Exception) {
        // An unreadable date has no difference to give, as String.toDateStr gives 0.
        return 0
    }
    // Positive for past dates; integer division drops partial seconds.
    return (System.currentTimeMillis()- startTime) / 1000
}


/**
 * 视频、音频toDateStr()
 */
fun Int.toDateStr():String {
    // The receiver is milliseconds: 125000 gives 125 s, which is "02:05". Minutes are not capped,
    // so 3700000 gives "61:40".
    val time = this / 1000
    val minutes = (time / 60).toString()
    val minute = if (minutes.length < 2) "0$minutes" else minutes
    val s = (time % 60).toString()
    val second = if (s.length < 2) "0$s" else s
    return "$minute:$second"
}


/**
 * 根据时间获取星座
 */
fun String.calculate(pattern: String = "yyyy-MM-dd HH:mm:ss"):Int {
    val sdf = SimpleDateFormat(pattern)
    val cale = Calendar.getInstance()
    try {
        cale.setTime(sdf.parse(this))
    } catch (ex:Exception) {

    }
    val month = cale.get(Calendar.MONTH) + 1
    val date = cale.get(Calendar.DAY_OF_MONTH)
    // Each branch pairs the late days of one month with the early days of the next. For example,
    // 15 May fails this test and returns 1 below.
    if (month == 3 && date > 20 || month == 4 && date < 21) {
        return 0 //白羊座
    }
    if (month == 4 && date > 20 || month == 5 && date < 21) {
        return 1 //金牛
    }
    if (month == 5 && date > 20 || month == 6 && date < 22) {
        return 2 //双子座
    }
    if (month == 6 && date > 21 || month == 7 && date < 23) {
        return 3 //巨蟹座
    }
    if (month == 7 && date > 22 || month == 8 && date < 23) {
        return 4 //狮子座
    }
    if (month == 8 && date > 22 || month == 9 && date < 23) {
        return 5 //处女座
    }
    if (month == 9 && date > 22 || month == 10 && date < 23) {
        return 6 //天秤座
    }
    if (month == 10 && date > 22 || month == 11 && date < 22) {
        return 7 //天蝎座
    }
    if (month == 11 && date > 21 || month == 12 && date < 22) {
        return 8 //射手座
    }
    if (month == 12 && date > 21 || month == 1 && date < 20) {
        return 9 //摩羯座
    }
    if (month == 1 && date > 19 || month == 2 && date < 19) {
        return 10 //水瓶座
    }
    if (month == 2 && date > 18 || month == 3 && date < 21) {
        return 11 //双鱼座
    }
    // The twelve branches cover every day of the year, so every real date returns above.
    return 0
}

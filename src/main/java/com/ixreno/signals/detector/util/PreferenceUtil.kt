/*
 * Persists app state in one private SharedPreferences file: per-id detail strings, a first-run
 * flag, a single UrlData record, and three Gson-encoded JSON lists of ping, speed and Bluetooth
 * records. Each list setter reads the whole list through its getter, changes it in memory and
 * writes the full list back with apply(), so writes are asynchronous. Newest entries go to index
 * 0. A temporary Bluetooth list and the isOpen flag live only in this instance's memory and are
 * never stored.
 */
package com.ixreno.signals.detector.util

import android.content.Context
import android.content.SharedPreferences
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.data.PingData
import com.ixreno.signals.detector.data.SpeedData
import com.ixreno.signals.detector.data.UrlData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PreferenceUtil(val context: Context) {
    private val mSharedPreference: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Stores the value under DATA_KEY plus id, so id "7" lands at key "data7". getDetail reads the
     * same key and yields an empty string when nothing was saved.
     */
    fun saveDetail(id: String, data: String) {
        val editor = mSharedPreference.edit()
        editor.putString(DATA_KEY+id, data)
        editor.apply()
    }

    fun getDetail(id: String):String{
        val information = mSharedPreference.getString(DATA_KEY+id, "")
        return information.toString()
    }

    fun isFirst(): Boolean {
        // Stays true until setFirst writes false, and nothing in this class sets it back.
        return mSharedPreference.getBoolean(FIRST_KEY, true)
    }

    fun setFirst() {
        val editor = mSharedPreference.edit()
        editor.putBoolean(FIRST_KEY, false)
        editor.apply()
    }

    /**
     * Writes an empty JSON array instead of removing the key, so getPing then parses it into an
     * empty list.
     */
    fun clearPing(){
            val editor = mSharedPreference.edit()
            editor.putString(PING_KEY, Gson().toJson(arrayListOf<PingData>()))
            editor.apply()
    }
    fun setPing(data: PingData){
        val pingData = getPing()
        var same:Boolean = false
        var position = 0
        // Records the index of the last entry whose name matches. Only that entry is removed, and
        // the new data goes to the front: [A, B] with a new B gives [B', A].
        pingData.forEachIndexed{ index, o ->
            if(o.name == data.name){
                same = true
                position = index
            }
        }
        if (same){pingData.removeAt(position)}
        pingData.add(0,data)
        val editor = mSharedPreference.edit()
        editor.putString(PING_KEY, Gson().toJson(pingData))
        editor.apply()
    }
    fun getPing(): MutableList<PingData> {
        val pingSP = mSharedPreference.getString(PING_KEY, "")
        // An absent key yields the default empty string, which skips parsing. Copying into an
        // ArrayList gives callers a list they can change.
        return if (pingSP != "") {
            val type = object : TypeToken<List<PingData>>() {
            }.type
            val ping = ArrayList<PingData>()
            ping.addAll(Gson().fromJson(pingSP, type))
            ping
        } else {
            arrayListOf()
        }
    }

    fun getUrlData():UrlData? {
        val urlDataSP = mSharedPreference.getString(URLDATA_KEY, "")
        return if (urlDataSP != "") {
            val type = object : TypeToken<UrlData>() {}.type

            Gson().fromJson(urlDataSP, type)
        } else {
            null
        }
    }

    fun setUrlData(data: UrlData){
        val editor = mSharedPreference.edit()
        editor.putString(URLDATA_KEY, Gson().toJson(data))
        editor.apply()
    }


    fun getSpeedHistory(): MutableList<SpeedData> {
        val speedListData = mSharedPreference.getString(SPEED_KEY, "")
        return if (speedListData != "") {
            val listType = object : TypeToken<List<SpeedData>>() {}.type
            Gson().fromJson(speedListData, listType)
        } else {
            ArrayList()
        }
    }
    fun setSpeedListData(down:Float, upload:Float, address:String, ping:String){
        // Time is stored in whole seconds, and the list grows without limit, newest first.
        val speedData = SpeedData(address, System.currentTimeMillis() / 1000, down, upload,ping)
        val speedListData = getSpeedHistory()
        speedListData.add(0, speedData)
        val editor = mSharedPreference.edit()
        editor.putString(SPEED_KEY, Gson().toJson(speedListData))
        editor.apply()
    }

    fun getBluetoothHistory():MutableList<BluetoothData>{
        val listData = mSharedPreference.getString(BLUE_KEY, "")
        return if (listData != "") {
            val listType = object : TypeToken<List<BluetoothData>>() {}.type
            Gson().fromJson(listData, listType)
        } else {
            ArrayList()
        }
    }

    fun setBluetoothListData(data: BluetoothData){
        val listData = getBluetoothHistory()
        var same: Boolean = false
        // A device already in the history only gets its time refreshed
        listData.forEachIndexed { index, blue ->
            if (blue.mac==data.mac){
                blue.time = data.time
                same = true
            }
        }
        // Only a MAC not yet in the list is inserted, at the front. Matched entries keep their
        // place.
        if (!same){
            listData.add(0, data)
        }
        val editor = mSharedPreference.edit()
        editor.putString(BLUE_KEY, Gson().toJson(listData))
        editor.apply()
    }

    private val tempBlueList = mutableListOf<BluetoothData>()
    fun addTemp(data:List<BluetoothData>){
        tempBlueList.clear()
        tempBlueList.addAll(data)
    }

    fun getTemp():List<BluetoothData>{
        // Returns a copy, so callers cannot change tempBlueList. addTemp replaces its contents
        // wholesale.
        val list = mutableListOf<BluetoothData>()
        list.addAll(tempBlueList)
        return list
    }
    /**
     * Held only in memory, so each new instance starts at true.
     */
    var isOpen:Boolean = true




    companion object{
        private const val PREFERENCE_NAME = "com.sinol.bluedevice"
        private const val FIRST_KEY = "first"
        private const val DATA_KEY = "data"
        private const val URLDATA_KEY = "url"
        private const val PING_KEY = "ping"
        private const val SPEED_KEY = "speed"
        private const val BLUE_KEY = "blue"
    }

}

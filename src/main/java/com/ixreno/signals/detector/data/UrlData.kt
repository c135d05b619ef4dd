/*
 * Holds the download, upload and ping URLs with their paths, plus a size.
 */
package com.ixreno.signals.detector.data

class UrlData(val downUrl: String, val downPath: String, val uploadUrl: String, val uploadPath: String,val pingUrl: String, val pingPath: String,val  size: Long)

package com.ixreno.signals.detector.data

import java.io.Serializable

/**
 * One entry of the stored ping list; entries are matched by name.
 */
class PingData(val name: String) : Serializable

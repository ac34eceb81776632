// Stand-in for the marketing SDK's crash log entry, which no registry serves.
package com.zenvoto.core.util.log.entry

class CrashLog(val throwable: Throwable)

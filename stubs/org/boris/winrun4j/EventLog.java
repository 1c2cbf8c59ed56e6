// Stand-in for the Windows event log, which WinRun4J reaches through its launcher's native code:
// off Windows a report is printed to standard output instead.
package org.boris.winrun4j;

public class EventLog {
	public static boolean report(String source, int type, String msg) {
		System.out.println(source + " [" + type + "] " + msg);
		// Always returns true in this stub, while WinRun4J returns whether the native report
		// succeeded.
		return true;
	}
}

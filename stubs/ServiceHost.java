// Stand-in for the WinRun4J service launcher, a Windows executable: it runs serviceMain of the class
// named by the first argument and asks it to stop when a line or the end of standard input arrives.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.boris.winrun4j.Service;

public class ServiceHost {
	public static void main(String[] args) throws Exception {
		final Service service = (Service) Class.forName(args[0]).newInstance();
		Thread stop = new Thread() {
			public void run() {
				try {
					new BufferedReader(new InputStreamReader(System.in)).readLine();
					service.serviceRequest(Service.SERVICE_CONTROL_STOP);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		stop.setDaemon(true);
		stop.start();
		service.serviceMain(Arrays.copyOfRange(args, 1, args.length));
	}
}

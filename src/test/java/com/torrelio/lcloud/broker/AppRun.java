package com.torrelio.lcloud.broker;

import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.Cars;

/**
 * The README's run command ({@code mvn -B -q test -Dtest=AppRun}; not a *Test, so {@code mvn test} leaves it out): starts
 * the stand-in server with two drivers' car sources in it, launches the app in Robolectric as Android would (
 * BrokerApplication, then SplashActivity and the services it starts), follows it to MainActivity, and prints what the
 * screen shows and the requests the server answered.
 */
@Config(qualifiers = "w411dp-h891dp")
public class AppRun extends BrokerTest {

    @Test
    public void run() {
        Cars cars = server.area(Cars.class);
        // Two drivers, each with one vehicle and one car source, so the home list has two entries.
        cars.addDriver("13900000001", "王师傅");
        cars.addVehicle("13900000001", "鲁A12345", "03", "厢式车", "4.2", "5");
        cars.addCarSource("鲁A12345", "370100", "320500");
        cars.addDriver("13900000002", "李师傅");
        cars.addVehicle("13900000002", "苏B67890", "01", "平板车", "13", "30");
        cars.addCarSource("苏B67890", "320100", "440300");

        // Without this, a request left unanswered by an earlier test would hold back this run's
        // request.
        AppStart.dropPermissionRequests();
        SplashActivity splash = launch(SplashActivity.class);
        // Robolectric only records startService, so the services the splash started run here.
        AppStart.runServices();
        MainActivity main = next(splash, MainActivity.class);
        // The list arrives from a background request; waitUntil keeps the main looper running
        // until it shows.
        waitUntil("the home tab's car sources", () -> AppStart.screenTexts(main).contains("南京市"));

        System.out.println("Stand-in server: " + server.baseUrl());
        System.out.println("Screen (" + main.getClass().getSimpleName() + "):");
        for (String text : AppStart.screenTexts(main)) {
            System.out.println("  " + text);
        }
        System.out.println("Requests answered:");
        for (String request : server.requests()) {
            System.out.println("  " + request);
        }
    }
}

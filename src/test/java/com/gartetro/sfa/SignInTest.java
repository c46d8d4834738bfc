package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

public class SignInTest extends AppTestBase {

    @Test
    public void adminSignsInAndLands() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        LandingPageActivity landing = next(login, LandingPageActivity.class);
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigationView)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) titles.append(menu.getItem(i).getTitle()).append(",");
        System.out.println("MENU " + titles);
    }
}

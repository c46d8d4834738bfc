/*
 * Drives the customer and contact screens end to end under Robolectric: each test signs in, opens
 * the Customer screen through openCustomers, and works the views through the inherited helpers. It
 * then checks what the screens show, the intents or results they hand back, and what the server's
 * store and recorded calls hold. The landing field is shared by every test and helper, so
 * openCustomers must run before customerRows, waitForRows or anything else that reads landing. A
 * picker is reached with next, answered with pick or tapRow, and its result handed back with
 * returnResult before the caller's fields are read. Replies that arrive later are awaited with
 * waitUntil instead of being read at once.
 */
package com.gartetro.sfa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.activities.AccountGroupListActivity;
import com.gartetro.sfa.activities.CityListActivity;
import com.gartetro.sfa.activities.CityMultiSelectionListActivity;
import com.gartetro.sfa.activities.ContactDetailActivity;
import com.gartetro.sfa.activities.ContactListActivity;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.activities.CreateCustomerActivity;
import com.gartetro.sfa.activities.CustomerDetailActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.EditCustomerActivity;
import com.gartetro.sfa.activities.InputGIRegisterReport;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.SalesAgentListActivity;
import com.gartetro.sfa.activities.SalesAreaListActivity;
import com.gartetro.sfa.activities.SalesRegionListActivity;
import com.gartetro.sfa.activities.SalesTerritoryListActivity;
import com.gartetro.sfa.activities.StateListActivity;
import com.gartetro.sfa.activities.StateMultiSelectionListActivity;
import com.gartetro.sfa.pojo.DtContact;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Customers and contacts: the customer list with its search and filters, call and e-mail, the
 * customer profile, creating and editing customers and contacts, and the pickers these screens
 * open, run from the drawer's Customer item against the stand-in server.
 */
public class CustomerTest extends AppTestBase {

    /**
     * Screen of the current test, set only by openCustomers; it is null until that call, and
     * customerRows and the filter steps read it.
     */
    private LandingPageActivity landing;

    @Test
    public void customerListSearchFiltersCallAndMail() {
        // The list starts with five customers in the server's order, and the later asserts compare
        // whole lists with equals, so both the members and their order must match.
        openCustomers();
        assertEquals(Arrays.asList("Sharma Traders", "Patel Provision Store", "Deccan Supermart", "Kaveri Stores", "Orange City Mart"),
                customerRows());

        // The search matches anywhere in the name and ignores case: "mart" keeps Deccan Supermart
        // and Orange City Mart and drops Sharma Traders, Patel Provision Store and Kaveri Stores.
        type(landing, R.id.edtSearchCustomer, "mart");
        waitForRows("Deccan Supermart", "Orange City Mart");
        // Clears the search so that the rows waited for below come from the state and city filters
        // alone.
        type(landing, R.id.edtSearchCustomer, "");

        // state, then a city of that state
        click(landing, R.id.ibtnSearchState);
        // Maharashtra narrows the list to three customers, and the city picker opened next offers
        // only that state's cities, in the order Pune, Mumbai, Nagpur, Thane.
        pick(landing, StateListActivity.class, "Maharashtra");
        waitForRows("Sharma Traders", "Deccan Supermart", "Orange City Mart");
        click(landing, R.id.ibtnSearchCity);
        CityListActivity cities = next(landing, CityListActivity.class);
        assertEquals(Arrays.asList("Pune", "Mumbai", "Nagpur", "Thane"), rowTexts(cities.findViewById(R.id.rvCustomerList), R.id.tvCompanyName));
        // The overload that takes the picker itself is used because its rows were already read
        // above; choosing Mumbai leaves only Deccan Supermart and fills the city box.
        pick(landing, cities, "Mumbai");
        waitForRows("Deccan Supermart");
        assertEquals("Mumbai", text(landing, R.id.edtSearchCity));

        // area, then a region of that area, then a territory of that region
        click(landing, R.id.ibtnSearchArea);
        pick(landing, SalesAreaListActivity.class, "West Zone");
        click(landing, R.id.ibtnSearchRegion);
        SalesRegionListActivity regions = next(landing, SalesRegionListActivity.class);
        // The region picker's rows fill after it opens, so the test waits for both rows before
        // comparing; a comparison made at once could see an empty list.
        waitUntil("regions", () -> rowTexts(regions.findViewById(R.id.rvCustomerList), R.id.tvCompanyName).size() == 2);
        assertEquals(Arrays.asList("Maharashtra Region", "Gujarat Region"), rowTexts(regions.findViewById(R.id.rvCustomerList), R.id.tvCompanyName));
        pick(landing, regions, "Maharashtra Region");
        // Territories can only be picked after a region; Mumbai Metro again leaves Deccan
        // Supermart, and the area and territory boxes keep the picked names.
        click(landing, R.id.ibtnSearchTerritory);
        pick(landing, SalesTerritoryListActivity.class, "Mumbai Metro");
        waitForRows("Deccan Supermart");
        assertEquals("West Zone", text(landing, R.id.edtSearchArea));
        assertEquals("Mumbai Metro", text(landing, R.id.edtSearchTerritory));

        // call and mail the customer shown
        row(landing.findViewById(R.id.rvCustomerList), "Deccan Supermart").findViewById(R.id.ivCustomerMobile).performClick();
        // The mobile icon starts a dial intent with the customer's mobile as a tel: URI, here
        // 9822001003, rather than placing the call itself.
        Intent call = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9822001003", call.getDataString());
        row(landing.findViewById(R.id.rvCustomerList), "Deccan Supermart").findViewById(R.id.ivCustomerEmail).performClick();
        // The mail icon starts a SENDTO intent whose mailto: URI carries the customer's e-mail
        // address.
        Intent mail = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:purchase@deccanmart.example", mail.getDataString());
    }

    @Test
    public void customerProfileWithContactsOpensAContact() {
        openCustomers();
        // The name-and-city block of a row opens the profile; the row's icons start other actions.
        row(landing.findViewById(R.id.rvCustomerList), "Sharma Traders").findViewById(R.id.relNameCity).performClick();
        CustomerDetailActivity profile = next(landing, CustomerDetailActivity.class);
        // Both the contact rows and the detail map must be filled before anything is read, so the
        // wait checks the two together.
        waitUntil("contacts and details", () -> rowTexts(profile.findViewById(R.id.rvService), R.id.tvName).size() == 2
                && details(profile).containsKey(profile.getString(R.string.lists_code)));
        assertEquals("Sharma Traders", text(profile, R.id.tvTitle));
        // details maps each label to its value, and the keys are looked up through string
        // resources, so the test follows the app's label text; the closing balance shows as
        // 45250.5.
        Map<String, String> details = details(profile);
        assertEquals("Rajesh Sharma", details.get(profile.getString(R.string.lists_contact_person)));
        assertEquals("C0001", details.get(profile.getString(R.string.lists_code)));
        assertEquals("9822001001", details.get(profile.getString(R.string.lists_mobile_no)));
        assertEquals("45250.5", details.get(profile.getString(R.string.lists_closing_balance)));
        // Document rows carry a "Doc No - " prefix before the document number.
        assertEquals(Arrays.asList("Doc No - SI/25-26/0412", "Doc No - SI/25-26/0467"), rowTexts(profile.findViewById(R.id.rvItem), R.id.tvDocNo));
        assertEquals(Arrays.asList("Rajesh Sharma", "Sunil Sharma"), rowTexts(profile.findViewById(R.id.rvService), R.id.tvName));

        tapRow(profile.findViewById(R.id.rvService), "Rajesh Sharma");
        // The contact detail screen shows dates as day/month/year and ticks the primary box for
        // the primary contact.
        ContactDetailActivity contact = next(profile, ContactDetailActivity.class);
        assertEquals("Rajesh Sharma", text(contact, R.id.tvContactNameValue));
        assertEquals("Proprietor", text(contact, R.id.tvDesignationValue));
        assertEquals("Pune", text(contact, R.id.tvCityValue));
        assertEquals("14/08/1972", text(contact, R.id.tvBirthDateValue));
        assertEquals("05/02/1998", text(contact, R.id.tvAnniversaryValue));
        assertTrue(((CheckBox) contact.findViewById(R.id.cbIsPrimary)).isChecked());
    }

    @Test
    public void createCustomerShowsInTheList() {
        openCustomers();
        // dial opens the floating menu and taps the entry with the given label.
        dial(landing, R.id.fabAll, R.string.lbl_create_customer);
        CreateCustomerActivity form = next(landing, CreateCustomerActivity.class);
        type(form, R.id.edtCompanyName, "Nashik Fresh Mart");
        select(form, R.id.spnParentGroup, "Retail Debtors");
        type(form, R.id.edtCreditDays, "21");
        type(form, R.id.edtContactName, "Vikram Rao");
        type(form, R.id.edtMobileNoValue1, "9822001020");
        type(form, R.id.edtEmail, "vikram@nashikfresh.example");
        select(form, R.id.spnCountry, "India");
        select(form, R.id.spnState, "Maharashtra");
        type(form, R.id.edtCity, "Thane");
        // The sales hierarchy is picked in order, agent, area, region, territory, because the
        // region and territory pickers depend on the level above.
        click(form, R.id.ibtnSearchAgent);
        pick(form, SalesAgentListActivity.class, "Mehta Brokers");
        click(form, R.id.ibtnSearchArea);
        pick(form, SalesAreaListActivity.class, "West Zone");
        click(form, R.id.ibtnSearchRegion);
        pick(form, SalesRegionListActivity.class, "Maharashtra Region");
        click(form, R.id.ibtnSearchTerritory);
        pick(form, SalesTerritoryListActivity.class, "Pune City");
        assertEquals("Mehta Brokers", text(form, R.id.edtAgent));
        // The add-taxes button opens the statutory dialog that addStatutory fills and submits.
        click(form, R.id.fabAddTaxes);
        addStatutory("PAN", "AAKFN1020P");
        click(form, R.id.relSaveCustomer);
        // returnResult gives the landing screen the form's result, which makes it show the saved
        // toast and reload the list.
        returnResult(landing, form);
        assertEquals("Customer Nashik Fresh Mart saved successfully.", latestToast());

        // The reload finishes later, so the test waits for the new row.
        waitUntil("the new customer in the list", () -> customerRows().contains("Nashik Fresh Mart"));
        // The store shows a customer saved with type CS and the next code C0007, PAN stored in
        // TaxNo2, and credit days stored as a number, 21.
        JsonObject saved = server.store.first("accounts", "Name", "Nashik Fresh Mart");
        assertEquals("CS", saved.get("AccountType").getAsString());
        assertEquals("C0007", saved.get("Code").getAsString());
        assertEquals("Retail Debtors", saved.get("ParentName").getAsString());
        assertEquals("Thane", saved.get("City").getAsString());
        assertEquals("4", saved.get("CityId").getAsString());
        assertEquals("1402", saved.get("AgentId").getAsString());
        assertEquals("Pune City", saved.get("SalesTerritoriesName").getAsString());
        assertEquals("AAKFN1020P", saved.get("TaxNo2").getAsString());
        assertEquals(21, saved.get("CreditDays").getAsInt());
        // The contact typed on the customer form is saved as its own record whose ObjectId is the
        // new account's ID, and it is marked primary.
        JsonObject contact = server.store.first("contacts", "ObjectId", saved.get("ID").getAsString());
        assertEquals("Vikram Rao", contact.get("c_Name").getAsString());
        assertTrue(contact.get("IsPrimary").getAsBoolean());
    }

    @Test
    public void editCustomerWithContactsAndStatutoryDetails() {
        openCustomers();
        // The edit icon first asks for confirmation, which confirm accepts before the form opens.
        row(landing.findViewById(R.id.rvCustomerList), "Deccan Supermart").findViewById(R.id.ivEditCustomer).performClick();
        confirm();
        EditCustomerActivity form = next(landing, EditCustomerActivity.class);
        waitUntil("the customer's contacts", () -> rowTexts(form.findViewById(R.id.listContacts), R.id.tvName).equals(Arrays.asList("Neha Kulkarni")));
        // The account itself comes in its own reply, which may come after the contacts.
        waitUntil("the customer", () -> !text(form, R.id.edtCompanyName).isEmpty());
        // Extra time after the name appears, so the other fields and the statutory list are filled
        // before they are asserted.
        later(600);
        assertEquals("Deccan Supermart", text(form, R.id.edtCompanyName));
        assertEquals("Mumbai Metro", text(form, R.id.edtTerritory));
        // Statutory rows list their values in slot order: the TaxNo1 value first, then the PAN.
        assertEquals(Arrays.asList("27AADCD1003M1Z9", "AADCD1003M"), rowTexts(form.findViewById(R.id.rvStatutory), R.id.tvValue));

        type(form, R.id.edtCompanyName, "Deccan Supermart Ltd");
        type(form, R.id.edtCreditDays, "60");
        // This button's menu offers both adding a contact and adding a statutory detail.
        dial(form, R.id.fabContactStatutory, R.string.lbl_add_contact);
        CreateContactActivity contactForm = next(form, CreateContactActivity.class);
        // The contact form opened from the edit form carries the stored name, Deccan Supermart,
        // not the "Ltd" name typed above.
        assertEquals("Deccan Supermart", text(contactForm, R.id.edtSearchCustomer));
        type(contactForm, R.id.edtContactName, "Arjun Menon");
        select(contactForm, R.id.spnCountry, "India");
        select(contactForm, R.id.spnState, "Maharashtra");
        type(contactForm, R.id.edtCity, "Mumbai");
        type(contactForm, R.id.edtMobileNoValue1, "9822001033");
        click(contactForm, R.id.relSaveContact);
        returnResult(form, contactForm);
        // After returnResult the new contact is listed on the form at once, after the existing
        // one.
        assertEquals(Arrays.asList("Neha Kulkarni", "Arjun Menon"), rowTexts(form.findViewById(R.id.listContacts), R.id.tvName));
        dial(form, R.id.fabContactStatutory, R.string.lbl_add_statutory);
        addStatutory("FSSAI Licence No", "11521999000123");
        // Deleting a statutory row asks for confirmation; the FSSAI value is then listed after the
        // remaining TaxNo1 value.
        row(form.findViewById(R.id.rvStatutory), "AADCD1003M").findViewById(R.id.ivDelete).performClick();
        confirm();
        assertEquals(Arrays.asList("27AADCD1003M1Z9", "11521999000123"), rowTexts(form.findViewById(R.id.rvStatutory), R.id.tvValue));
        click(form, R.id.relSaveCustomer);
        returnResult(landing, form);
        assertEquals("Customer Deccan Supermart Ltd updated successfully.", latestToast());

        waitUntil("the new name in the list", () -> customerRows().contains("Deccan Supermart Ltd"));
        // The update goes to the same account, ID 1003: PAN is removed as a key rather than
        // blanked, and FSSAI fills TaxNo3.
        JsonObject saved = server.store.first("accounts", "ID", "1003");
        assertEquals("Deccan Supermart Ltd", saved.get("Name").getAsString());
        assertEquals(60, saved.get("CreditDays").getAsInt());
        assertEquals("27AADCD1003M1Z9", saved.get("TaxNo1").getAsString());
        assertEquals("11521999000123", saved.get("TaxNo3").getAsString());
        assertFalse(saved.has("TaxNo2"));
        List<JsonObject> contacts = server.store.find("contacts", c -> c.get("ObjectId").getAsString().equals("1003"));
        assertEquals(2, contacts.size());
        // The existing contact keeps its date in the stored form 1988-06-30T00:00:00, and the new
        // contact is stored second.
        assertEquals("1988-06-30T00:00:00", contacts.get(0).get("c_BirthDate").getAsString());
        assertEquals("Arjun Menon", contacts.get(1).get("c_Name").getAsString());
        assertEquals("Mumbai", contacts.get(1).get("c_CityName").getAsString());
        // The EditAccount request carries the contacts as a JSON string in which dates use
        // day/month/year, for example 30/06/1988 for the stored 1988-06-30T00:00:00.
        JsonObject sent = com.google.gson.JsonParser.parseString(lastCall("EditAccount").get("c_ContactsJsonString"))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("30/06/1988", sent.get("c_BirthDate").getAsString());
        assertEquals("12/12/2014", sent.get("c_AnniDate").getAsString());
    }

    @Test
    public void createContactThenEditItFromTheProfile() {
        openCustomers();
        dial(landing, R.id.fabAll, R.string.lbl_create_contact);
        CreateContactActivity form = next(landing, CreateContactActivity.class);
        // The customer picker shows names in tvCustomerName, unlike the other pickers, which use
        // tvCompanyName.
        click(form, R.id.iBtnSearchCustomer);
        CustomerListActivity customers = next(form, CustomerListActivity.class);
        waitUntil("customers", () -> rowTexts(customers.findViewById(R.id.rvCustomerList), R.id.tvCustomerName).contains("Kaveri Stores"));
        tapRow(customers.findViewById(R.id.rvCustomerList), "Kaveri Stores");
        returnResult(form, customers);
        assertEquals("Kaveri Stores", text(form, R.id.edtSearchCustomer));
        type(form, R.id.edtContactName, "Lakshmi Rao");
        type(form, R.id.edtDesignationName, "Owner");
        select(form, R.id.spnCountry, "India");
        select(form, R.id.spnState, "Karnataka");
        type(form, R.id.edtCity, "Bengaluru");
        type(form, R.id.edtMobileNoValue1, "9822001044");
        // A date picked as 15 March 1980 is stored as 1980-03-15T00:00:00 and shown as 15/03/1980.
        pickDate(form, R.id.tvBirthDateValue, LocalDate.of(1980, 3, 15));
        ((CheckBox) form.findViewById(R.id.cbIsPrimary)).setChecked(true);
        click(form, R.id.relSaveContact);
        // The contact form closes itself when the save succeeds, so the test waits for it to
        // finish instead of handing a result back.
        waitUntil("the contact saved", form::isFinishing);
        JsonObject saved = server.store.first("contacts", "c_Name", "Lakshmi Rao");
        // ObjectId 1004 is Kaveri Stores' account ID, so the contact is attached to the customer
        // picked above.
        assertEquals("1004", saved.get("ObjectId").getAsString());
        assertEquals("Bengaluru", saved.get("c_CityName").getAsString());
        assertEquals("1980-03-15T00:00:00", saved.get("c_BirthDate").getAsString());
        assertTrue(saved.get("IsPrimary").getAsBoolean());

        // the profile lists it; its edit icon opens the same form, filled
        row(landing.findViewById(R.id.rvCustomerList), "Kaveri Stores").findViewById(R.id.relNameCity).performClick();
        CustomerDetailActivity profile = next(landing, CustomerDetailActivity.class);
        waitUntil("contacts", () -> rowTexts(profile.findViewById(R.id.rvService), R.id.tvName).equals(Arrays.asList("Lakshmi Rao")));
        // The contact's edit icon also asks for confirmation, then opens the create form filled
        // with the contact.
        row(profile.findViewById(R.id.rvService), "Lakshmi Rao").findViewById(R.id.ivEditContact).performClick();
        confirm();
        CreateContactActivity edit = next(profile, CreateContactActivity.class);
        // Gives the edit form time to fill before its fields are read.
        later(1100);
        assertEquals("Owner", text(edit, R.id.edtDesignationName));
        assertEquals("15/03/1980", text(edit, R.id.tvBirthDateValue));
        assertEquals("Bengaluru", text(edit, R.id.edtCity));
        type(edit, R.id.edtDesignationName, "Managing Partner");
        // The current adapter is kept so the test can tell when the profile has loaded its
        // contacts again.
        Object contactsBefore = ((RecyclerView) profile.findViewById(R.id.rvService)).getAdapter();
        click(edit, R.id.relSaveContact);
        returnResult(profile, edit);
        // saved is the object fetched before the edit, so this wait only passes if the store
        // updates that record in place; the state, never retyped, stays Karnataka.
        waitUntil("the edit stored", () -> "Managing Partner".equals(saved.get("Designation").getAsString()));
        assertEquals("Karnataka", saved.get("c_StateName").getAsString());
        waitUntil("contacts again", () -> ((RecyclerView) profile.findViewById(R.id.rvService)).getAdapter() != contactsBefore);
        tapRow(profile.findViewById(R.id.rvService), "Lakshmi Rao");
        ContactDetailActivity contact = next(profile, ContactDetailActivity.class);
        assertEquals("Managing Partner", text(contact, R.id.tvDesignationValue));
        assertEquals("15/03/1980", text(contact, R.id.tvBirthDateValue));
        assertTrue(((CheckBox) contact.findViewById(R.id.cbIsPrimary)).isChecked());
    }

    @Test
    public void pickAContactForALead() {
        LoginActivity login = openLogin();
        signIn(login, "admin", "admin123");
        next(login, LandingPageActivity.class);
        // as the lead form's contact button opens it
        ContactListActivity contacts = start(ContactListActivity.class,
                new Intent().putExtra("from", "select").putExtra("customerId", "").putExtra("customerName", ""));
        waitUntil("contacts", () -> rowTexts(contacts.findViewById(R.id.rvCustomerList), R.id.tvName).contains("Neha Kulkarni"));
        type(contacts, R.id.edtSearchCustomer, "sharma");
        waitUntil("the search", () -> rowTexts(contacts.findViewById(R.id.rvCustomerList), R.id.tvName).equals(Arrays.asList("Rajesh Sharma", "Sunil Sharma")));
        // In select mode, tapping a row ends the list with RESULT_OK and returns the chosen
        // DtContact under "data".
        tapRow(contacts.findViewById(R.id.rvCustomerList), "Sunil Sharma");
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        DtContact picked = (DtContact) shadowOf(contacts).getResultIntent().getSerializableExtra("data");
        assertEquals("2", picked.getcId());
        assertEquals("9822001011", picked.getcMobile1());
    }

    @Test
    public void reportFilterPickersReturnTheChoice() {
        // the Customer screen loads the masters the report screens hand to these pickers
        openCustomers();

        // the account group, as the region/customer/product group wise sales report opens it
        AccountGroupListActivity groups = start(AccountGroupListActivity.class, new Intent().putExtra("accountType", "CS"));
        waitUntil("account groups", () -> rowTexts(groups.findViewById(R.id.rvCustomerList), R.id.tvCompanyName).size() == 2);
        assertEquals(Arrays.asList("Sundry Debtors", "Retail Debtors"), rowTexts(groups.findViewById(R.id.rvCustomerList), R.id.tvCompanyName));
        tapRow(groups.findViewById(R.id.rvCustomerList), "Retail Debtors");
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());
        assertEquals("2", shadowOf(groups).getResultIntent().getStringExtra("AccountGroupId"));
        assertEquals("Retail Debtors", shadowOf(groups).getResultIntent().getStringExtra("AccountGroup"));

        // states and cities, as the goods issue register report opens them
        StateMultiSelectionListActivity states = start(StateMultiSelectionListActivity.class,
                new Intent().putExtra("stateList", LandingPageActivity.stateList));
        tickAndAdd(states, "Gujarat", "Karnataka");
        CityMultiSelectionListActivity cities = start(CityMultiSelectionListActivity.class,
                new Intent().putExtra("cityList", LandingPageActivity.cityList));
        tickAndAdd(cities, "Surat");
        List<String> picked = new ArrayList<>();
        // The multiple pickers also write their choices into InputGIRegisterReport's static lists,
        // in the order ticked: Gujarat, Karnataka, then Surat.
        InputGIRegisterReport.selectedStateList.forEach(state -> picked.add(state.getName()));
        InputGIRegisterReport.selectedCityList.forEach(city -> picked.add(city.getName()));
        assertEquals(Arrays.asList("Gujarat", "Karnataka", "Surat"), picked);
    }

    @Test
    public void createCustomerFormRulesAndMessages() {
        openCustomers();
        dial(landing, R.id.fabAll, R.string.lbl_create_customer);
        CreateCustomerActivity form = next(landing, CreateCustomerActivity.class);
        later(100);
        // Saving checks the fields in a fixed order, name, parent group, e-mail, credit days, and
        // shows only the first failure, so the fields are corrected one at a time; "vikram@" and
        // 1000 days both fail.
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_please_enter_customer_name);
        type(form, R.id.edtCompanyName, "Nashik Fresh Mart");
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_please_select_parent_group);
        select(form, R.id.spnParentGroup, "Sundry Debtors");
        type(form, R.id.edtEmail, "vikram@");
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_please_enter_valid_email_id);
        type(form, R.id.edtEmail, "vikram@nashikfresh.example");
        type(form, R.id.edtCreditDays, "1000");
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_credit_days_error);
        // the sales hierarchy is picked top down
        tapShows(form, R.id.ibtnSearchRegion, R.string.lbl_please_select_area_first);
        tapShows(form, R.id.ibtnSearchTerritory, R.string.lbl_please_select_region_first);
        // statutory details: a type, a value, each type once
        click(form, R.id.fabAddTaxes);
        // The dialog's submit button asks for a tax type first, then for a value.
        tapShows(ShadowDialog.getLatestDialog(), R.id.tvSubmit, R.string.lbl_select_tax_type);
        select((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spnTaxType), "PAN");
        tapShows(ShadowDialog.getLatestDialog(), R.id.tvSubmit, R.string.lbl_please_enter_tax_value);
        addStatutory("PAN", "AAKFN1020P");
        click(form, R.id.fabAddTaxes);
        // A second PAN is refused with a duplicate toast, and the first value stays the only row.
        addStatutory("PAN", "AAKFN9999P");
        assertEquals(form.getString(R.string.lbl_duplicate_entry), latestToast());
        assertEquals(Arrays.asList("AAKFN1020P"), rowTexts(form.findViewById(R.id.rvStatutory), R.id.tvValue));
        // Every save above was stopped before it was sent, so no SaveAccount call was made.
        assertEquals(0, calls("SaveAccount"));
    }

    @Test
    public void customerWritesRefusedByTheServerOrAnExpiredSession() {
        openCustomers();
        dial(landing, R.id.fabAll, R.string.lbl_create_customer);
        CreateCustomerActivity form = next(landing, CreateCustomerActivity.class);
        type(form, R.id.edtCompanyName, "Sharma Traders");
        select(form, R.id.spnParentGroup, "Sundry Debtors");
        // The account count is kept to show that a refused save adds nothing.
        int accounts = server.store.table("accounts").size();
        click(form, R.id.relSaveCustomer);
        // The toast shows the server's own refusal text, and the form stays open for a correction.
        waitUntil("the refusal", () -> "An account named Sharma Traders already exists.".equals(latestToast()));
        assertEquals(accounts, server.store.table("accounts").size());
        assertFalse(form.isFinishing());

        // a session the server no longer knows ("-333") sends the user back to sign in
        server.dropAllTokens();
        type(form, R.id.edtCompanyName, "Nashik Fresh Mart");
        click(form, R.id.relSaveCustomer);
        backToSignIn(form);
        assertEquals(accounts, server.store.table("accounts").size());
    }

    @Test
    public void editCustomerAndContactFormRules() {
        openCustomers();
        // a customer without contacts is not saved without one
        row(landing.findViewById(R.id.rvCustomerList), "Kaveri Stores").findViewById(R.id.ivEditCustomer).performClick();
        confirm();
        EditCustomerActivity form = next(landing, EditCustomerActivity.class);
        waitUntil("the customer", () -> text(form, R.id.edtCompanyName).equals("Kaveri Stores"));
        later(600);
        // Kaveri Stores has no contacts, so saving asks for contact details first.
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_please_enter_contact_details);
        // the first contact added shows in the list
        dial(form, R.id.fabContactStatutory, R.string.lbl_add_contact);
        CreateContactActivity added = next(form, CreateContactActivity.class);
        type(added, R.id.edtContactName, "Lakshmi Rao");
        select(added, R.id.spnCountry, "India");
        select(added, R.id.spnState, "Karnataka");
        // A contact with just a name, country and state is accepted here; no mobile is needed.
        click(added, R.id.relSaveContact);
        returnResult(form, added);
        assertEquals(Arrays.asList("Lakshmi Rao"), rowTexts(form.findViewById(R.id.listContacts), R.id.tvName));
        type(form, R.id.edtCreditDays, "1000");
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_credit_days_error);
        // A name of one space counts as empty and brings back the name message.
        type(form, R.id.edtCompanyName, " ");
        tapShows(form, R.id.relSaveCustomer, R.string.lbl_please_enter_customer_name);
        // None of these saves reached the server, so no EditAccount call was made.
        assertEquals(0, calls("EditAccount"));
        // Goes back to the landing screen so its menu can open the contact form.
        form.onBackPressed();

        // a contact needs a state, one of my customers, a name and a well-formed e-mail
        dial(landing, R.id.fabAll, R.string.lbl_create_contact);
        CreateContactActivity contact = next(landing, CreateContactActivity.class);
        // The contact form checks the state before the customer, the name or the e-mail.
        tapShows(contact, R.id.relSaveContact, R.string.lbl_select_state);
        select(contact, R.id.spnCountry, "India");
        select(contact, R.id.spnState, "Gujarat");
        // Gupta Stores is not among the listed customers, so the form refuses it; Patel Provision
        // Store passes.
        type(contact, R.id.edtSearchCustomer, "Gupta Stores");
        tapShows(contact, R.id.relSaveContact, R.string.lbl_please_select_valid_customer);
        type(contact, R.id.edtSearchCustomer, "Patel Provision Store");
        tapShows(contact, R.id.relSaveContact, R.string.lbl_please_enter_contact_name);
        type(contact, R.id.edtContactName, "Hetal Patel");
        // An address without "@" brings back the e-mail message, so no CreateCustomerContact call
        // was made.
        type(contact, R.id.edtEmail, "hetal.patelstore");
        tapShows(contact, R.id.relSaveContact, R.string.lbl_please_enter_valid_email_id);
        assertEquals(0, calls("CreateCustomerContact"));
    }

    @Test
    public void callFallsBackToThePhoneAndTellsWhenNoNumberOrMail() {
        // The store is changed before the list loads, so the rows carry the blank values.
        server.store.first("accounts", "ID", "1002").addProperty("Mobile", "");
        JsonObject kaveri = server.store.first("accounts", "ID", "1004");
        kaveri.addProperty("Mobile", "");
        kaveri.addProperty("Phone", "");
        kaveri.addProperty("Email", "");
        openCustomers();
        row(landing.findViewById(R.id.rvCustomerList), "Patel Provision Store").findViewById(R.id.ivCustomerMobile).performClick();
        // With the mobile blank, the call falls back to the phone number.
        assertEquals("tel:079-661002", shadowOf(landing).getNextStartedActivity().getDataString());
        row(landing.findViewById(R.id.rvCustomerList), "Kaveri Stores").findViewById(R.id.ivCustomerMobile).performClick();
        // With mobile and phone both blank, a toast replaces the dial intent; a blank e-mail does
        // the same for mail.
        assertEquals(landing.getString(R.string.lbl_contact_no_not_found), latestToast());
        row(landing.findViewById(R.id.rvCustomerList), "Kaveri Stores").findViewById(R.id.ivCustomerEmail).performClick();
        assertEquals(landing.getString(R.string.lbl_email_id_no_not_found), latestToast());
        // Neither Kaveri Stores tap started any activity.
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    //region helpers

    /** Ticks the rows of a multiple pick and confirms with its add button. */
    private void tickAndAdd(Activity picker, String... names) {
        // Rows are found by their text and ticked directly, then the add button confirms them all
        // at once.
        for (String name : names) {
            ((CheckBox) row(picker.findViewById(R.id.rvCustomerList), name).findViewById(R.id.cbSelected)).setChecked(true);
        }
        click(picker, R.id.iBtnAdd);
        // Time is let pass before the picker is checked, because it finishes only after the add.
        later(600);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    /** Fills and submits the statutory detail dialog that is open. */
    private void addStatutory(String taxType, String value) {
        // Works on whichever dialog opened last, so the caller must open the statutory dialog
        // first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        select((Spinner) dialog.findViewById(R.id.spnTaxType), taxType);
        ((EditText) dialog.findViewById(R.id.edtTaxValue)).setText(value);
        dialog.findViewById(R.id.tvSubmit).performClick();
        // Runs the main looper's pending work so the submit's effects show before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** Signs in as the administrator and opens the drawer's Customer item; waits for the list. */
    private void openCustomers() {
        landing = land(openLogin(), "admin", "admin123");
        // Drawer item 5 is the Customer item; the wait ends once any row has loaded.
        openDrawerItem(landing, 5);
        waitUntil("customer list", () -> !customerRows().isEmpty());
    }

    private List<String> customerRows() {
        // Reads the landing list's customer names in row order.
        return rowTexts(landing.findViewById(R.id.rvCustomerList), R.id.tvCustomerName);
    }

    private void waitForRows(String... names) {
        // Waits for the exact list, order included, not only for the names to be present.
        waitUntil("rows " + Arrays.toString(names), () -> customerRows().equals(Arrays.asList(names)));
    }

    /** Opens the picker the caller started, taps the row with the text and hands the pick back to the caller. */
    private void pick(Activity caller, Class<? extends Activity> picker, String row) {
        // Follows the caller to the picker it just started, then picks as the overload below does.
        pick(caller, next(caller, picker), row);
    }

    private void pick(Activity caller, Activity picker, String row) {
        // The picker's rows fill later, so the wait ends when the wanted row appears; the tap then
        // returns it to the caller through returnResult.
        waitUntil(row + " in the list", () -> rowTexts(picker.findViewById(R.id.rvCustomerList), R.id.tvCompanyName).contains(row));
        tapRow(picker.findViewById(R.id.rvCustomerList), row);
        returnResult(caller, picker);
    }

    //endregion
}

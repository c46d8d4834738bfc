/*
 * Stand-in ERP server (see ErpServer): sign-in, company choice, logout, change password and the
 * user's access rights.
 */
package erpstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class AuthRoutes {

    private static final String ROOT = "api/CommonAPI/ZIPSFA/SFALogin/";

    private AuthRoutes() {
    }

    static void register(ErpServer server) {
        Store store = server.store;

        // Login: enterprise, user and password checked; a user of several companies who names none
        // gets the list to choose from, otherwise the company's login row and a new AccessToken.
        server.route(ROOT + "Login", r -> {
            if (store.first("enterprises", "EnterpriseId", r.get("EnterpriseId")) == null) {
                return ErpServer.reply("0", "Invalid enterprise.");
            }
            JsonObject user = user(store, r.get("EnterpriseId"), r.get("UserId"));
            if (user == null || !Store.text(user, "Password").equals(r.get("Password"))) {
                return ErpServer.reply("0", "Invalid user id or password.");
            }
            JsonArray tenants = user.getAsJsonArray("Companies");
            if (!r.get("TenantId").isEmpty() && !tenants.contains(new com.google.gson.JsonPrimitive(r.get("TenantId")))) {
                return ErpServer.reply("0", "You have no access to this company.");
            }
            JsonObject reply = ErpServer.reply("1", "Login successful.");
            JsonArray rows = new JsonArray();
            for (JsonElement tenant : tenants) {
                if (r.get("TenantId").isEmpty() || r.get("TenantId").equals(tenant.getAsString())) {
                    rows.add(loginRow(store, user, tenant.getAsString()));
                }
            }
            boolean choose = rows.size() > 1;
            reply.addProperty("IsMultipleCompany", choose);
            reply.add("dtMultiCompanyDetail", choose ? rows : new JsonArray());
            reply.add("dtLoginDetails", choose ? new JsonArray() : rows);
            JsonObject company = store.first("companies", "TenantId", Store.text(rows.get(0).getAsJsonObject(), "TenantId"));
            JsonArray currency = new JsonArray();
            currency.add(company.getAsJsonObject("Currency"));
            reply.add("dtCurrencyDetails", currency);
            reply.add("ModulePermission", user.getAsJsonObject("ModulePermission"));
            reply.addProperty("AccessToken", choose ? "" : server.issueToken(user, Store.text(company, "TenantId")));
            reply.addProperty("ConnString", "");
            reply.addProperty("UserImageFile", Store.text(user, "UserImageFile"));
            reply.addProperty("MobileAppVersion", store.data.get("MobileAppVersion").getAsString());
            return reply;
        });

        server.route(ROOT + "Logout", r -> {
            server.dropToken(r.get("AccessToken"));
            return ErpServer.reply("1", "Logged out.");
        });

        server.route(ROOT + "ChangePassword", r -> {
            JsonObject user = r.session.user;
            if (!Store.text(user, "Password").equals(r.get("OldPassword"))) {
                return ErpServer.reply("0", "Old password is not correct.");
            }
            if (r.get("NewPassword").isEmpty() || !r.get("NewPassword").equals(r.get("ConfNewPassword"))) {
                return ErpServer.reply("0", "New password and confirm password do not match.");
            }
            user.addProperty("Password", r.get("NewPassword"));
            return ErpServer.reply("1", "Password changed successfully.");
        });

        server.route(ROOT + "CheckUserPermission", r ->
                ErpServer.listReply("dtUserPermission", r.session.user.getAsJsonArray("Permissions").deepCopy()));
    }

    static JsonObject user(Store store, String enterpriseId, String userId) {
        List<JsonObject> users = store.find("users", u -> Store.text(u, "EnterpriseId").equalsIgnoreCase(enterpriseId)
                && Store.text(u, "UserId").equalsIgnoreCase(userId));
        return users.isEmpty() ? null : users.get(0);
    }

    /** The login row of a user in a company: the company's fields, then the user's own. */
    private static JsonObject loginRow(Store store, JsonObject user, String tenantId) {
        JsonObject row = store.first("companies", "TenantId", tenantId).deepCopy();
        row.remove("Currency");
        for (String key : user.keySet()) {
            if (!key.equals("Password") && !key.equals("Companies") && !key.equals("Permissions")
                    && !key.equals("ModulePermission")) {
                row.add(key, user.get(key));
            }
        }
        return row;
    }
}

// Stand-in for the app's backend server: one account of the replacement, as seeded in seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Account {

    /** As the app sends it: plain text (LoginActivity passes the typed text to ApiModel.pwLogin). */
    String password;
    /** The fields of the app's LoginUserBean.UserBean; this is the live state, sent as is. */
    JsonObject customer;

    public String password() {
        return password;
    }

    public JsonObject customer() {
        return customer;
    }

    public String phone() {
        return field("phone");
    }

    public String loginName() {
        return field("loginName");
    }

    /** A customer field as text, or null. */
    public String field(String name) {
        JsonElement v = customer.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}

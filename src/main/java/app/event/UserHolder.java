/*
 * Carries one User object, returned as the same reference by getUser.
 */
package app.event;

import com.ixvetor.libs.bean.User;

public class UserHolder {
    private User user;
    public UserHolder(User user) { this.user = user; }
    public User getUser() { return user; }
}

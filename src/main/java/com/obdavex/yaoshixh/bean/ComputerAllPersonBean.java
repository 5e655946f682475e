/*
 * Nests departments, and the users of each, under DataBean. It does not extend BaseBean, so it
 * carries no code or msg, and UserListBean has no fields of its own.
 */
package com.obdavex.yaoshixh.bean;

import java.util.List;

/**
 * Departments and their people, as ShoppingAdapter's groups and children read them.
 */
public class ComputerAllPersonBean {
    public static class DataBean {
        private List<DepartmentListBean> departmentList;

        public List<DepartmentListBean> getDepartmentList() {
            return departmentList;
        }

        public static class DepartmentListBean {
            private List<UserListBean> userList;

            public List<UserListBean> getUserList() {
                return userList;
            }
        }

        public static class UserListBean {
        }
    }
}

/*
 * Adapts a ComputerAllPersonBean.DataBean to an expandable list: each entry of its department list
 * is a group, and that department's user list supplies the children. Group and child views are
 * inflated from the manjian layouts on first use and reused afterwards through a holder kept in
 * the view tag. setData only swaps the bean, and the count methods read it on each call, so the
 * list reflects new data once it is told the data changed.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.ComputerAllPersonBean;

import java.util.List;

public class ShoppingAdapter extends BaseExpandableListAdapter {

    /**
     * Current data; it may be null, in which case there are no groups.
     */
    private ComputerAllPersonBean.DataBean groupList;

    private Context mContext;

    public ShoppingAdapter(Context context, ComputerAllPersonBean.DataBean groupList) {
        this.mContext = context;
        this.groupList = groupList;
    }

    public void setData(ComputerAllPersonBean.DataBean list) {

        this.groupList = list;
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.getDepartmentList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A department whose user list is null counts as having no children.
        return groupList.getDepartmentList().get(groupPosition).getUserList() == null ? 0 : groupList.getDepartmentList().get(groupPosition).getUserList().size();
    }

    @Override
    public List<ComputerAllPersonBean.DataBean.DepartmentListBean> getGroup(int groupPosition) {
        return groupList.getDepartmentList();
    }

    @Override
    public List<ComputerAllPersonBean.DataBean.UserListBean> getChild(int groupPosition, int childPosition) {
        return groupList.getDepartmentList().get(groupPosition).getUserList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching to it, so the row gets the parent's
            // layout params while the list view adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.inflate_manjian_root, parent, false);
            holder = new GroupViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.inflate_manjian_root_name);
            holder.coudan = (LinearLayout) convertView.findViewById(R.id.inflate_manjian_root_coudan);
            // The holder travels in the tag so a reused view skips the lookups.
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.inflate_manjian_child, parent, false);
            holder = new ChildViewHolder();
            holder.view = convertView.findViewById(R.id.inflate_manjian_child_boottom);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Only the last child of a group gets the gouwuche_bottom background: with three users,
        // child 2 gets gouwuche_bottom and children 0 and 1 get gouwuche_white. Setting both cases
        // also resets reused views.
        if (childPosition == groupList.getDepartmentList().get(groupPosition).getUserList().size() - 1) {
            holder.view.setBackgroundResource(R.drawable.gouwuche_bottom);
        } else {
            holder.view.setBackgroundResource(R.drawable.gouwuche_white);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    class GroupViewHolder {
        LinearLayout coudan;
        TextView name;
    }

    /**
     * Per-row view cache for children; binding here sets only the bottom view.
     */
    class ChildViewHolder {
        TextView name;
        TextView manager;
        TextView zhiwu;
        ImageView image;
        View view;
    }
}

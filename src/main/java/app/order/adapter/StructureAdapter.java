/*
 * Expandable-list adapter for a company structure. Each StructureItem is a group row with its name
 * and member count, and the entries of its user_list are child rows showing name and phone, then
 * position and department. Group and child ids are their positions. Views are reused through
 * convertView, so each call sets all the text again.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.app.baselib.bean.StructureItem;
import com.app.baselib.bean.StructureUserItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * The company structure: groups with their member count, members with phone, position and
 * department.
 */
public class StructureAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<StructureItem> items;

    public StructureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // With items null there are no groups, so the child methods are reached only after items
        // is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StructureUserItem> users = items.get(groupPosition).user_list;
        // A group whose user_list is null counts as having no children, so no child row is
        // requested for it.
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).user_list.get(childPosition);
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
        // Positions shift when items change, so ids built from them are reported as not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; only its text is rebound below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_group_structure, null);
        }
        StructureItem item = items.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.item_group_structure_name_tv)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.item_group_structure_tag)).setText(item.user_count + "人");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_child_structure, null);
        }
        StructureUserItem user = items.get(groupPosition).user_list.get(childPosition);
        ((TextView) convertView.findViewById(R.id.item_child_structure_name)).setText(user.username + "  " + user.phone);
        ((TextView) convertView.findViewById(R.id.item_child_structure_tag)).setText(user.position_name + "  " + user.department_text);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves selectable so that the list delivers child clicks.
        return true;
    }
}

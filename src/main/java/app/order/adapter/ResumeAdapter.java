/*
 * Builds a resume screen from ResumeProject rows, where each row's itemType picks both its layout
 * and what is bound. Type 0 is a personal-info block read from the separate `resume` field, so
 * `resume` must be set before such a row binds. Type 1 is a project entry, type 2 a title layout
 * with nothing bound, and type 3 a work entry. ResumeViewHolder looks up the views of every
 * layout, so ids absent from the inflated layout leave null fields; each bind touches only the
 * fields of its own type.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.Resume;
import com.app.baselib.bean.ResumeProject;
import com.jaltedor.zhongzhilian.q.R;

import java.util.ArrayList;
import java.util.List;

public class ResumeAdapter extends RecyclerView.Adapter {

    public Context context;
    public Resume resume;
    /**
     * Starts empty, so getItemCount is 0 until the caller fills or replaces the list.
     */
    public List<ResumeProject> projects = new ArrayList<>();

    public ResumeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type becomes the view type, so onCreateViewHolder picks the layout from the
        // same value that onBindViewHolder branches on.
        return projects.get(position).itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResumeViewHolder vh = (ResumeViewHolder) holder;
        ResumeProject project = projects.get(position);
        if (0 == project.itemType) {
            // 用户信息
            vh.genderText.setText("性别:" + ("1".equals(resume.sex) ? "男" : "女"));
            vh.ageText.setText("年龄:" + resume.age);
            vh.workYearText.setText("工作年限:" + resume.work);

            vh.educationText.setText("学历:" + resume.education);
            vh.addressText.setText("常驻地:" + resume.address);
        } else if (1 == project.itemType) {
            vh.projectNameText.setText(project.username);
            vh.projectDescribeText.setText(project.describe);
            // The project divider is hidden on every type-1 row, with nothing shown in its place.
            vh.projectDivider.setVisibility(View.GONE);
        } else if (3 == project.itemType) {
            vh.projectTitleText.setText(project.title);
            vh.projectUserText.setText(project.username);
            // Work type text and date are joined with three spaces, for example "电工   2020" from
            // "电工" and "2020".
            vh.projectDateText.setText((project.work_type_text + "   ") + project.work_date);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content;
        // Any type other than 0, 1 or 2 uses the work layout, which is where the type-3 binding
        // expects its views.
        if (0 == viewType) {
            content = View.inflate(context, R.layout.item_resume_info, null);
        } else if (1 == viewType) {
            content = View.inflate(context, R.layout.item_resume_project, null);
        } else if (2 == viewType) {
            content = View.inflate(context, R.layout.item_resume_work_title, null);
        } else {
            content = View.inflate(context, R.layout.item_resume_work, null);
        }
        ResumeViewHolder vh = new ResumeViewHolder(content);
        return vh;
    }

    public class ResumeViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView genderText;
        public final AppCompatTextView ageText;
        public final AppCompatTextView workYearText;

        public final AppCompatTextView educationText;
        public final AppCompatTextView addressText;

        public final AppCompatTextView projectNameText;
        public final AppCompatTextView projectDescribeText;
        public final AppCompatTextView projectDivider;

        public final AppCompatTextView projectTitleText;
        public final AppCompatTextView projectUserText;
        public final AppCompatTextView projectDateText;


        public ResumeViewHolder(View itemView) {
            super(itemView);

            genderText = itemView.findViewById(R.id.resume_gender_age);
            ageText = itemView.findViewById(R.id.resume_age);
            workYearText = itemView.findViewById(R.id.resume_work_year);

            educationText = itemView.findViewById(R.id.resume_education);
            addressText = itemView.findViewById(R.id.resume_work_area);

            projectNameText = itemView.findViewById(R.id.resume_project_experience_name);
            projectDescribeText = itemView.findViewById(R.id.resume_project_experience__describe_text);
            projectDivider = itemView.findViewById(R.id.resume_project_experience__divider);

            projectTitleText = itemView.findViewById(R.id.resume_project_experience_work_title);
            projectUserText = itemView.findViewById(R.id.resume_project_experience_username);
            projectDateText = itemView.findViewById(R.id.resume_project_experience_work_date);
        }
    }
}

/*
 * Presents one attribute section of a Project, chosen by a ProjectAttr type code, as a row with an
 * icon, a heading and body text. The three getters switch on the same type field, so one code
 * gives a matching icon, heading and Project field. A code outside the seven handled cases yields
 * a null icon and an empty heading and content. For example, ProjectAttr.RULE gives the rule icon,
 * its heading and data.reportRules.
 */
package vip.sunland.android.main.item;

import android.graphics.drawable.Drawable;

import edu.ralriria.android.entity.Project;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.ProjectAttr;

public class ProjectAttrItem extends BaseItem {

    public Project data;
    /**
     * Fixed at construction; decides which Project field this row shows.
     */
    private final int type;

    public ProjectAttrItem(Project data, int type) {
        this.data = data;
        this.type = type;
    }

    public Drawable getTypeIcon() {
        // Calls ViewKnife.getDrawable again on every call rather than caching the result.
        switch (type) {
            case ProjectAttr.HOT:
                return ViewKnife.getDrawable(R.drawable.ic_project_hot);
            case ProjectAttr.SURROUND:
                return ViewKnife.getDrawable(R.drawable.ic_project_near);
            case ProjectAttr.TEACH:
                return ViewKnife.getDrawable(R.drawable.ic_project_teach);
            case ProjectAttr.RULE:
                return ViewKnife.getDrawable(R.drawable.ic_project_rule);
            case ProjectAttr.INVEST_INFO:
                return ViewKnife.getDrawable(R.drawable.ic_project_invest_info);
            case ProjectAttr.INVEST_ADVANTAGE:
                return ViewKnife.getDrawable(R.drawable.ic_project_invest_advantage);
            case ProjectAttr.MARKET_ANALYSIS:
                return ViewKnife.getDrawable(R.drawable.ic_project_market_anaysis);
            default:
                return null;
        }
    }

    public String getTypeName() {
        // Each handled type code has one fixed Chinese heading.
        switch (type) {
            case ProjectAttr.HOT:
                return "项目卖点";
            case ProjectAttr.SURROUND:
                return "周边配套";
            case ProjectAttr.TEACH:
                return "教学配套";
            case ProjectAttr.RULE:
                return "报备规则";
            case ProjectAttr.INVEST_INFO:
                return "招商信息";
            case ProjectAttr.INVEST_ADVANTAGE:
                return "项目招商优势";
            case ProjectAttr.MARKET_ANALYSIS:
                return "周边市场分析";
            default:
                return "";
        }
    }

    public String getTypeContent() {
        // Returns the matching Project field directly, so the content is null when that field is
        // unset, while an unknown type gives an empty string.
        switch (type) {
            case ProjectAttr.HOT:
                return data.sellingPoint;
            case ProjectAttr.SURROUND:
                return data.coupling;
            case ProjectAttr.TEACH:
                return data.teachingSet;
            case ProjectAttr.RULE:
                return data.reportRules;
            case ProjectAttr.INVEST_INFO:
                return data.investmentInfo;
            case ProjectAttr.INVEST_ADVANTAGE:
                return data.investmentAdvantage;
            case ProjectAttr.MARKET_ANALYSIS:
                return data.analysisOfSurroundingMarket;
            default:
                return "";
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_attr;
    }
}

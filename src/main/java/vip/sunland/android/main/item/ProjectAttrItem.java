package vip.sunland.android.main.item;

import android.graphics.drawable.Drawable;

import edu.ralriria.android.entity.Project;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

/**
 * One attribute section of a project. type 0–6 picks the icon, title and content, in the same
 * order in all three switches.
 */
public class ProjectAttrItem extends BaseItem {

    public Project data;
    private final int type;

    public ProjectAttrItem(Project data, int type) {
        this.data = data;
        this.type = type;
    }

    /**
     * Any type outside 0–6 yields no icon.
     */
    public Drawable getTypeIcon() {
        switch (type) {
            case 0:
                return ViewKnife.getDrawable(R.drawable.ic_project_hot);
            case 1:
                return ViewKnife.getDrawable(R.drawable.ic_project_near);
            case 2:
                return ViewKnife.getDrawable(R.drawable.ic_project_teach);
            case 3:
                return ViewKnife.getDrawable(R.drawable.ic_project_rule);
            case 4:
                return ViewKnife.getDrawable(R.drawable.ic_project_invest_info);
            case 5:
                return ViewKnife.getDrawable(R.drawable.ic_project_invest_advantage);
            case 6:
                return ViewKnife.getDrawable(R.drawable.ic_project_market_anaysis);
            default:
                return null;
        }
    }

    /**
     * Keep these cases aligned with getTypeIcon and getTypeContent. An unknown type gives an empty
     * title.
     */
    public String getTypeName() {
        switch (type) {
            case 0:
                return "项目卖点";
            case 1:
                return "周边配套";
            case 2:
                return "教学配套";
            case 3:
                return "报备规则";
            case 4:
                return "招商信息";
            case 5:
                return "项目招商优势";
            case 6:
                return "周边市场分析";
            default:
                return "";
        }
    }

    /**
     * Returns the project field for this type. An unknown type gives an empty string.
     */
    public String getTypeContent() {
        switch (type) {
            case 0:
                return data.sellingPoint;
            case 1:
                return data.coupling;
            case 2:
                return data.teachingSet;
            case 3:
                return data.reportRules;
            case 4:
                return data.investmentInfo;
            case 5:
                return data.investmentAdvantage;
            case 6:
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

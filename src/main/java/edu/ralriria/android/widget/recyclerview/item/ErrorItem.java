/*
 * List item that shows an error or empty state through the bound errorWrapper. setState chooses
 * the mode and its default message, and afterBinding applies it each time the row is bound.
 */
package edu.ralriria.android.widget.recyclerview.item;

import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.common.R;
import edu.ralriria.android.common.databinding.MultitypeAdapterItemErrorBinding;

public class ErrorItem extends BaseItem {
    public String txt = "暂无内容";
    private int state = 0;

    @Override
    public void afterBinding(ViewDataBinding viewBinding, int position) {
        // Does nothing when the layout's binding is of another type.
        if (getViewDataBinding() instanceof MultitypeAdapterItemErrorBinding) {
            MultitypeAdapterItemErrorBinding binding = getViewDataBinding();
            // State values other than 0 and 1 leave the wrapper untouched.
            switch (state) {
                case 0:
                    binding.errorWrapper.toError(txt);
                    break;
                case 1:
                    // The empty mode does not pass txt on to the wrapper.
                    binding.errorWrapper.toEmpty();
                    break;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.multitype_adapter_item_error;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * 要求数据为int类型 <br />
     * 0 为错误, 1为空数据
     *
     * @param state 状态位
     * @return 当前对象自身
     */
    public ErrorItem setState(int state) {
        this.state = state;
        // Overwrites any text set earlier with setTxt, so custom text must be set after calling
        // this.
        if (state == 1)
            txt = "暂无内容";
        else
            txt = "请求数据失败";
        return this;
    }

    public boolean isEmpty() {
        return state == 1;
    }
}

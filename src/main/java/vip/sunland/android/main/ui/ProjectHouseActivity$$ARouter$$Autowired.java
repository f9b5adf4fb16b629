/*
 * Fills ProjectHouseActivity.data from the "data" intent extra when ARouter injects that activity.
 * The extra is a string, and the SerializationService looked up through ARouter turns it back into
 * a list of house types. If no such service is found, an error is logged and data is left unset.
 */
package vip.sunland.android.main.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import edu.ralriria.android.entity.Project;

import java.util.List;

public class ProjectHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call, so the null check below reflects whatever
    // ARouter returns at that moment.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectHouseActivity substitute = (ProjectHouseActivity)target;
    if (null != serializationService) {
      // The TypeWrapper keeps the generic List<edu.ralriria.android.entity.HouseTypeBean> type, so the parser knows
      // what element type to build.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<List<edu.ralriria.android.entity.HouseTypeBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ProjectHouseActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}

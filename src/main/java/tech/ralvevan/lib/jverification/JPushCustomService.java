/*
 * Empty JCommonService subclass that adds no behaviour of its own.
 */
package tech.ralvevan.lib.jverification;

import cn.jpush.android.service.JCommonService;

public class JPushCustomService extends JCommonService {
}

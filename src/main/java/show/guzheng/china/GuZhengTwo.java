package show.guzheng.china;

/**
 * 六指琴魔：同一把古筝，最多六个手指同时弹。
 */
public class GuZhengTwo extends GuZheng {

	{
		fingers = 6;
	}
}

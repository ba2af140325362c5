/*
 * Same instrument with six fingers tracked and six pool streams.
 */
package show.guzheng.china;

//六指琴魔：六个手指同时弹
public class GuZhengTwo extends GuZheng {

	{
		fingers = 6;
	}
}

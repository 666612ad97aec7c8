package nuri.led.test01;

/**
 * Default option values; fields are mutable and package-private, with no accessors.
 */
class History_option {
	int color_h=1;
	
	int rgb_h=0;
	boolean tbb_h=false;
	boolean stopb_h=false;
	boolean setb_h=false;
	int select1_h=1; //버튼 1개 클릭 전역변수
	float textsize_h=1;
	int textcount_h=5;
	int useSound1_h=6; //basesound 클릭부분
}
